/*
 * Checks LaunchTest by starting this class in a child JVM with a chosen -Xmx. main runs
 * LaunchTest, prints the text of the first frame's first content component, then sends a closing
 * event. The tests compare the child's exit code and output.
 */
package net.minecraft.launchtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Scanner;

import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.Test;

public class LaunchTestTest {
   public static void main(String[] args) {
      LaunchTest.main(args);
      // Assumes LaunchTest has opened exactly the window under test as the first frame.
      JFrame frame = (JFrame) Frame.getFrames()[0];
      System.out.print(((JTextArea) frame.getContentPane().getComponent(0)).getText());
      frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
   }

   private String run(String xmx) throws Exception {
      Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", xmx, "-cp",
            System.getProperty("java.class.path"), LaunchTestTest.class.getName()).start();
      // The "\\A" delimiter makes next() return the whole stream as one token, read before
      // waitFor.
      String out = new Scanner(process.getInputStream()).useDelimiter("\\A").next();
      return "exit " + process.waitFor() + "\n" + out;
   }

   @Test
   public void startsShowsOkAndExitsOnClose() throws Exception {
      assertEquals("exit 0\nlaunchVerified\nMax ram: 1024.0 MB: OK\n\n"
            + "Please try closing your web browser. This window should stay up.\n"
            + "To exit this test, simply close the window.\n", this.run("-Xmx1G"));
   }

   @Test
   public void failsAt900MB() throws Exception {
      // Only the FAIL line is checked here.
      assertTrue(this.run("-Xmx900m").contains("\nMax ram: 900.0 MB: FAIL\n"));
   }
}

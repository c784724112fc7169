/*
 * Opens a read-only, centered 800 by 600 text window and writes a launch check into it: the JVM's
 * maximum heap against a 900 MB bar, then instructions for the user. main prints launchVerified to
 * standard output before the window is built.
 */
package net.minecraft.launchtest;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JTextArea;

public class LaunchTest {
   private JTextArea text = new JTextArea();

   private LaunchTest() {
      this.text.setEditable(false);
      JFrame frame = new JFrame();
      // Closing the window ends the JVM, which is how the test exits.
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setLayout(new BorderLayout());
      frame.add(this.text, BorderLayout.CENTER);
      frame.setSize(800, 600);
      frame.setLocationRelativeTo(null);
      frame.setVisible(true);
   }

   private void runTests() {
      long maxMemory = Runtime.getRuntime().maxMemory();
      // more than 900 MB
      boolean memoryOk = maxMemory > 943718400L;
      // Dividing by 1024L and then by 1024.0 keeps the fraction, so 1073741824 bytes shows as
      // 1024.0 MB.
      this.log("Max ram: " + maxMemory / 1024L / 1024.0 + " MB: " + (memoryOk ? "OK" : "FAIL"));
      this.log("");
      this.log("Please try closing your web browser. This window should stay up.");
      this.log("To exit this test, simply close the window.");
   }

   public void log(String s) {
      this.text.append(s + "\n");
   }

   public static void main(String[] args) {
      System.out.println("launchVerified");
      new LaunchTest().runTests();
   }
}

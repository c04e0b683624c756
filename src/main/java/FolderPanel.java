/*
 * Shows a directory-only save dialog and returns the chosen folder, keeping the dialog's last
 * directory in a static field between calls.
 */
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

final class FolderPanel extends JFrame {
  private static JFileChooser chooser = new JFileChooser();
  private static File directory = new File(Constants.fileFolder);

  // return a folder from a save chooser dialog
  public static File getFolder(String name) {
    chooser.setCurrentDirectory(directory);
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    int state = chooser.showSaveDialog(null);

    File file = chooser.getSelectedFile();
    // A cancel yields null; any other non-approved state returns whatever selection the chooser
    // still holds.
    if ((file != null) && (state == JFileChooser.APPROVE_OPTION))
      directory = chooser.getCurrentDirectory();
    else if (state == JFileChooser.CANCEL_OPTION)
      file = null;
    return file;
  }

}

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.event.ChangeListener;

/**
 * Static helpers that build Swing components with absolute bounds. Every container they add to is
 * expected to use a null layout, so the size and location set here are final.
 */
class ComponentCreator {
  
  /**
   * The panel starts hidden and with a null layout, so children must be placed by coordinates and
   * the caller must call setVisible(true). A null container throws here.
   */
  public static JPanel newPanel (int xSize, int ySize, int xLocation, int yLocation, Container panel) { //creates new panel with provided parameters
    JPanel x=new JPanel();
    x.setSize(new Dimension(xSize, ySize));
    x.setLocation(new Point(xLocation, yLocation));
    x.setVisible(false);
    x.setLayout(null);
    panel.add(x);
    return x;
  }
  /**
   * Modal, so setVisible(true) blocks the calling thread until the dialog closes. It is not added
   * to any parent, so the caller owns showing and disposing it.
   */
  public static JDialog newDialog (int xSize, int ySize, int xLocation, int yLocation) { //creates new modal non-resizable dialog with provided parameters
    JDialog x=new JDialog();
    x.setModal(true);
    x.setResizable(false);
    x.setSize(new Dimension(xSize, ySize));
    x.setLocation(new Point(xLocation, yLocation));
    x.setVisible(false);
    x.getContentPane().setLayout(null);
    return x;
  }
  /**
   * Centering comes from getCenter.
   */
  public static JWindow newWindow (int xSize, int ySize) { //creates new centered window with provided parameters
    JWindow x=new JWindow();
    x.setSize(new Dimension(xSize, ySize));
    x.setLocation(getCenter(xSize, ySize));
    x.setVisible(false);
    x.getContentPane().setLayout(null);
    return x;
  }
  /**
   * The list is wrapped in a scroll pane, and the pane, not the list, is sized, placed and added
   * to the panel. The returned list has a DefaultListModel, so callers can cast getModel() to add
   * items.
   */
  public static JList newList (int xSize, int ySize, int xLocation, int yLocation, Color color, Container panel) { //creates new JList with provided parameters
    JList x=new JList();
    x.setBackground(color);
    x.setModel(new DefaultListModel());
    JScrollPane y=new JScrollPane(x);
    y.setSize(new Dimension(xSize, ySize));
    y.setLocation(new Point(xLocation, yLocation));
    y.setOpaque(false);
    panel.add(y);
    return x;
  }
  /**
   * Height is fixed at 22 pixels. Unlike the other builders, a null panel is allowed and leaves
   * the box unattached. The listener is added before any item changes, so later fills reach it.
   */
  public static JComboBox newComboBox (int xSize, int xLocation, int yLocation, String[] elements, Color color, Container panel, ItemListener itemListener) { //creates new JComboBox with provided parameters
    JComboBox x=new JComboBox(elements);
    x.setSize(new Dimension(xSize, 22));
    x.setLocation(new Point(xLocation, yLocation));
    x.setBackground(color);
    x.setRequestFocusEnabled(false);
    x.addItemListener(itemListener);
    if (panel!=null) panel.add(x);
    return x;
  }
  /**
   * Starts with no items, for boxes filled later through fill.
   */
  public static JComboBox newComboBox (int xSize, int xLocation, int yLocation, Color color, Container panel, ItemListener itemListener) { //creates new JComboBox with provided parameters
    return newComboBox(xSize, xLocation, yLocation, new String[0], color, panel, itemListener);
  }
  /**
   * Text is right-aligned, and input is seen through key events rather than Enter.
   */
  public static JTextField newTextField (int xSize, int xLocation, int yLocation, Color color, Container panel, KeyAdapter keyAdapter) { //creates new JTextField with provided parameters
    JTextField x=new JTextField();
    x.setSize(new Dimension(xSize, 22));
    x.setLocation(new Point(xLocation, yLocation));
    x.setHorizontalAlignment(JTextField.RIGHT);
    x.setBackground(color);
    x.addKeyListener(keyAdapter);
    panel.add(x);
    return x;
  }
  /**
   * Left-aligned variant that reports Enter through an ActionListener instead of key events.
   */
  public static JTextField newTextFieldA (int xSize, int xLocation, int yLocation, Color color, Container panel, ActionListener actionListener) { //creates new JTextField with provided parameters
    JTextField x=new JTextField();
    x.setSize(new Dimension(xSize, 22));
    x.setLocation(new Point(xLocation, yLocation));
    x.setBackground(color);
    x.addActionListener(actionListener);
    panel.add(x);
    return x;
  }
  /**
   * A null color leaves the label transparent; any color makes it opaque so the background is
   * painted.
   */
  public static JLabel newLabel (int xSize, int ySize, int xLocation, int yLocation, String text, Color color, Icon pic, Container panel) { //creates new JLabel with provided parameters
    JLabel x=new JLabel(text);
    x.setSize(new Dimension(xSize, ySize));
    x.setLocation(new Point(xLocation, yLocation));
    x.setHorizontalAlignment(JLabel.CENTER);
    x.setBackground(color);
    x.setOpaque(color!=null);
    x.setIcon(pic);
    panel.add(x);
    return x;
  }
  public static JLabel newLabel (int xSize, int ySize, int xLocation, int yLocation, Container panel) { //creates new JLabel with provided parameters
    return newLabel(xSize, ySize, xLocation, yLocation, null, null, null, panel);
  }
  /**
   * The image path is relative to the working directory, so icons load only when the program
   * starts from the folder holding the app bundle. A missing file gives an empty icon, not an
   * error.
   */
  public static JLabel newLabel (int xSize, int ySize, int xLocation, int yLocation, String pic, Container panel) { //creates new JLabel with provided parameters
  
    return newLabel(xSize, ySize, xLocation, yLocation, null, null, new ImageIcon(Constants.graphicsFolder+pic), panel);
  }
  /**
   * The border and background are hidden so only the two icons show the state. Focus requests are
   * disabled so a click does not take focus from text fields.
   */
  public static JCheckBox newCheckBox (int xSize, int ySize, int xLocation, int yLocation, Icon falseIcon, Icon trueIcon, Container panel, ItemListener itemListener) { //creates new JCheckBox with provided parameters
    JCheckBox x=new JCheckBox();
    x.setSize(new Dimension(xSize, ySize));
    x.setLocation(new Point(xLocation, yLocation));
    x.setIcon(falseIcon);
    x.setSelectedIcon(trueIcon);
    x.setBorderPainted(false);
    x.setOpaque(false);
    x.setHorizontalAlignment(JCheckBox.CENTER);
    x.setRequestFocusEnabled(false);
    x.addItemListener(itemListener);
    panel.add(x);
    return x;
  }
  public static JCheckBox newCheckBox (int xSize, int ySize, int xLocation, int yLocation, Container panel, ItemListener itemListener) { //creates new JCheckBox with provided parameters
    return newCheckBox(xSize, ySize, xLocation, yLocation, (Icon) null, (Icon) null, panel, itemListener);
  }
  public static JCheckBox newCheckBox (int xSize, int ySize, int xLocation, int yLocation, String falseIcon, String trueIcon, Container panel, ItemListener itemListener) { //creates new JCheckBox with provided parameters
    return newCheckBox(xSize, ySize, xLocation, yLocation, new ImageIcon(Constants.graphicsFolder+falseIcon), new ImageIcon(Constants.graphicsFolder+trueIcon), panel, itemListener);
  }
  public static JSlider newSlider (int xSize, int xLocation, int yLocation, int min, int max, Container panel, ChangeListener changeListener) { //creates new JSlider with provided parameters
    // The initial value is max, so a new slider starts at its right end.
    JSlider x=new JSlider(min, max, max);
    x.setSize(new Dimension(xSize, 22));
    x.setLocation(new Point(xLocation, yLocation));
    x.setPaintTicks(false);
    x.setOpaque(false);
    x.setRequestFocusEnabled(false);
    x.addChangeListener(changeListener);
    panel.add(x);
    return x;
  }
  public static JButton newButton (int xSize, int ySize, int xLocation, int yLocation, Icon regularIcon, Icon clickedIcon, Container panel, ActionListener actionListener) { //creates new JButton with provided parameters
    JButton x=new JButton();
    // One pixel is added to the height, so a request of 16 gives a 17-pixel button.
    x.setSize(new Dimension(xSize, ySize+1));
    x.setLocation(new Point(xLocation, yLocation));
    x.setIcon(regularIcon);
    x.setPressedIcon(clickedIcon);
    x.setBorderPainted(false);
    x.setRequestFocusEnabled(false);
    x.addActionListener(actionListener);
    panel.add(x);
    return x;
  }
  public static JButton newButton (int xSize, int ySize, int xLocation, int yLocation, Container panel, ActionListener actionListener) { //creates new JButton with provided parameters
    return newButton(xSize, ySize, xLocation, yLocation, (Icon) null, (Icon) null, panel, actionListener);
  }
  public static JButton newButton (int xSize, int ySize, int xLocation, int yLocation, String regularIcon, String clickedIcon, Container panel, ActionListener actionListener) { //creates new JButton with provided parameters
    return newButton(xSize, ySize, xLocation, yLocation, new ImageIcon(Constants.graphicsFolder+regularIcon), new ImageIcon(Constants.graphicsFolder+clickedIcon), panel, actionListener);
  }
  public static JMenuItem newMenuItem (String text, JMenu menu, ActionListener actionListener) { //creates new JMenuItem with provided parameters
    JMenuItem x=new JMenuItem(text);
    x.addActionListener(actionListener);
    menu.add(x);
    return x;
  }
  public static JMenuItem newMenuItem (JMenu menu, ActionListener actionListener) { //creates new JMenuItem with provided parameters
    return newMenuItem("", menu, actionListener);
  }
  /**
   * Gives the top-left corner that centers a box of this size. For example, on a 1280x800 screen a
   * 400x300 box gets (440, 250). A box larger than the screen gets negative coordinates.
   */
  public static Point getCenter (int xSize, int ySize) { //calculates the coordinates representing the center of the screen
    Dimension x;
    x = Toolkit.getDefaultToolkit().getScreenSize();
    return new Point((x.width-xSize)/2, (x.height-ySize)/2);
  }
  /**
   * The first item listener is removed while items are replaced so that removeAllItems and addItem
   * fire no events. This assumes the box has at least one item listener, or index 0 throws. The
   * old index is restored where the new array still holds it; otherwise the first item stays
   * selected. With no prior selection (-1) nothing is selected.
   */
  public static void fill (JComboBox c, String[] elements) { //replaces the items in the selected JComboBox with provided elements
    ItemListener[] itemListener=(ItemListener[]) c.getListeners(ItemListener.class);
    c.removeItemListener(itemListener[0]);
    int sel=c.getSelectedIndex();
    c.removeAllItems();
    for (int i=0;i<elements.length;i++) c.addItem(elements[i]);
    if (sel<elements.length) c.setSelectedIndex(sel);
    c.addItemListener(itemListener[0]);
  }
  /**
   * This writes into the caller's array, so the shared array keeps the new first entry for every
   * later use.
   */
  public static void fill (JComboBox c, String[] elements, String newFirstElement) { //replaces the first of the provided elements, then fills the JComboBox with them
    elements[0]=newFirstElement;
    fill(c, elements);
  }
  public static int[] newArray (int elements, int value) { //fills a new array of ints with a single value
    int[] x=new int[elements];
    for (int i=0;i<x.length;i++) x[i]=value;
    return x;
  }
  public static float[] newArray (int elements, float value) { //fills a new array of floats with a single value
    float[] x=new float[elements];
    for (int i=0;i<x.length;i++) x[i]=value;
    return x;
  }
  
}

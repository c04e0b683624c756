/*
 * Builds the application's main window and routes user actions to four panels: group, location,
 * fleet and base. Before the splash screen opens, saved preferences are read; pollutant and model
 * data then load behind the splash. A menu bar and four image checkboxes that act as tabs are
 * created, and choosing a tab swaps which host panel is visible and which panel owns the shared
 * combo boxes. Menu actions dispatch on the current tab's char to the matching panel. Changing the
 * language relabels menus, reloads tab images from a per-language folder and passes the index to
 * each panel, and preferences are saved again on quit.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

class IVEModel extends JFrame {

  /**
   * All four host panels share the same bounds (824 by 588 at 0,90), so visibility alone decides
   * which one shows.
   */
  JPanel groupPanel, locationPanel, fleetPanel, basePanel;
  // each of these holds a custom panel with extensive functionality,
  // handled by the classes within this package

  JLabel headerLabel;

  JCheckBox groupCheckBox, locationCheckBox, fleetCheckBox, baseCheckBox;
  // these are actually designed to behave like tabs. They don't have text displayed
  // and their images have been set to be tabs. You either click on one to have its
  // associated panel display, or other programmed functions can trigger it

  JMenu fileMenu, languageMenu;
  // the default menu headings

  JMenuItem aboutMenu, newMenu, renameMenu, toTextMenu,
      saveMenu, saveAsMenu, deleteMenu, exportMenu,
      quitMenu;

  Preferences preferences;

  GroupPanel group;
  LocationPanel location;
  FleetPanel fleet;
  BasePanel base;
  /**
   * Holds 'g', 'l', 'f' or 'b' for the visible panel, and starts as the zero char, so the first
   * tabSelected call never matches it.
   */
  char currentPanel;

  /**
   * Static so getLanguage can serve callers without a frame reference; it mirrors
   * preferences.language after every setLanguage().
   */
  static int language;

  /**
   * The order of steps matters: preferences are read before the splash opens so the splash uses
   * the saved language, and setPreferences runs only after every panel and the header label exist,
   * because setLanguage touches all of them.
   */
  private void initInterface() throws Exception {
    loadSplashLanguage();
    SplashScreen.open();
    Container pane = getContentPane();
    AlertPanel.initComponents(pane);

    // A failed pollutant load goes to quit(), which skips saving preferences because group is
    // still null at this point.
    if (!PollutantDataLoader.loadData())
      quit();
    Data.loadData();

    SplashScreen.print("initializing window");
    setTitle("IVE Model 2.0.2");
    setResizable(false);
    pane.setLayout(null);
    // With a null layout, every component below is placed by absolute coordinates inside this
    // fixed, non-resizable 824 by 722 window.
    setSize(new Dimension(824, 722));
    setLocation(ComponentCreator.getCenter(824, 722));

    JMenuBar menuBar = new JMenuBar();
    setJMenuBar(menuBar);
    fileMenu = new JMenu();
    languageMenu = new JMenu();
    menuBar.add(fileMenu);
    menuBar.add(languageMenu);

    // Window closing is routed through quit() so unsaved data can be offered for saving instead of
    // the frame closing directly.
    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    addWindowListener(
        new WindowAdapter() {
          public void windowClosing(WindowEvent e) {
            quit();
          }
        });

    // Menu items are created without text; setLanguage fills each one in by row of
    // Translation.menuItems, so a new item needs a matching row there.
    aboutMenu = ComponentCreator.newMenuItem(fileMenu, new ActionListener() {
      public void actionPerformed(ActionEvent e) { SplashScreen.reOpen(); }
    });
    fileMenu.addSeparator();
    newMenu = ComponentCreator.newMenuItem(fileMenu, new ActionListener() {
      public void actionPerformed(ActionEvent e) { newItem(); }
    });
    renameMenu = ComponentCreator.newMenuItem(fileMenu, new ActionListener() {
      public void actionPerformed(ActionEvent e) { rename(); }
    });
    toTextMenu = ComponentCreator.newMenuItem(fileMenu, new ActionListener() {
      public void actionPerformed(ActionEvent e) { toText(); }
    });

    fileMenu.addSeparator();
    saveMenu = ComponentCreator.newMenuItem(fileMenu, new ActionListener() {
      public void actionPerformed(ActionEvent e) { saveItem(); }
    });
    saveAsMenu = ComponentCreator.newMenuItem(fileMenu, new ActionListener() {
      public void actionPerformed(ActionEvent e) { saveAsItem(); }
    });

    deleteMenu = ComponentCreator.newMenuItem(fileMenu, new ActionListener() {
      public void actionPerformed(ActionEvent e) { delete(); }
    });

    fileMenu.addSeparator();

    exportMenu = ComponentCreator.newMenuItem(fileMenu, new ActionListener() {
      public void actionPerformed(ActionEvent e) { exportResults(); }
    });

    quitMenu = ComponentCreator.newMenuItem(fileMenu, new ActionListener() {
      public void actionPerformed(ActionEvent e) { quit(); }
    });

    // languageIndex is copied into a final local because the anonymous listener cannot capture the
    // changing loop variable i.
    for (int i = 0; i < Translation.languageNames.length; i++) {
      final int languageIndex = i;
      ComponentCreator.newMenuItem(Translation.languageNames[i], languageMenu, new ActionListener() {
        public void actionPerformed(ActionEvent e) { setLanguage(languageIndex); }
      });
    }

    // Panel code reaches these menu items through static fields, as each panel's setSaveMenu does
    // when its tab is chosen.
    Panel.renameMenu = renameMenu;
    Panel.saveMenu = saveMenu;
    Panel.saveAsMenu = saveAsMenu;
    Panel.deleteMenu = deleteMenu;
    Panel.exportMenu = exportMenu;
    Panel.toTextMenu = toTextMenu;

    // Each tab sits 206 pixels right of the one before it (x = 0, 206, 412, 618), filling the
    // 824-pixel width at y 70, just below the 70-high header label.
    groupCheckBox = ComponentCreator.newCheckBox(206, 20, 0, 70, pane, new ItemListener() {
      public void itemStateChanged(ItemEvent e) { tabSelected('g'); }
    });
    locationCheckBox = ComponentCreator.newCheckBox(206, 20, 206, 70, pane, new ItemListener() {
      public void itemStateChanged(ItemEvent e) { tabSelected('l'); }
    });
    fleetCheckBox = ComponentCreator.newCheckBox(206, 20, 412, 70, pane, new ItemListener() {
      public void itemStateChanged(ItemEvent e) { tabSelected('f'); }
    });
    baseCheckBox = ComponentCreator.newCheckBox(206, 20, 618, 70, pane, new ItemListener() {
      public void itemStateChanged(ItemEvent e) { tabSelected('b'); }
    });
    // The ButtonGroup keeps at most one tab selected; switching tabs also fires the old tab's
    // deselect event, which reaches tabSelected with the current char.
    ButtonGroup tabs = new ButtonGroup();
    tabs.add(groupCheckBox);
    tabs.add(locationCheckBox);
    tabs.add(fleetCheckBox);
    tabs.add(baseCheckBox);

    groupPanel = ComponentCreator.newPanel(824, 588, 0, 90, pane);
    locationPanel = ComponentCreator.newPanel(824, 588, 0, 90, pane);
    fleetPanel = ComponentCreator.newPanel(824, 588, 0, 90, pane);
    basePanel = ComponentCreator.newPanel(824, 588, 0, 90, pane);

    SplashScreen.print("creating", "group panel");
    // Each panel receives the host JPanel it populates, while the splash screen reports progress
    // between constructions.
    group = new GroupPanel(groupPanel);
    SplashScreen.print("location panel");
    location = new LocationPanel(locationPanel);
    SplashScreen.print("fleet panel");
    fleet = new FleetPanel(fleetPanel);
    SplashScreen.print("base adjustments panel");
    base = new BasePanel(basePanel);

    SplashScreen.print("almost ", "there");
    headerLabel = ComponentCreator.newLabel(824, 70, 0, 0, pane);
    // Applying preferences selects the saved tab, which fires its listener and shows the first
    // panel.
    setPreferences();
    SplashScreen.close();
    setVisible(true);
  }

  private void loadSplashLanguage() {
    // When Data.readPreferences returns null, a new Preferences object with its defaults is used
    // instead.
    preferences = Data.readPreferences();
    if (preferences == null)
      preferences = new Preferences();
    SplashScreen.setLanguage(preferences.language);
  }

  private void setPreferences() {
    setLanguage(); // ^ do this before loading anything else
    // Each panel restores its own state from the shared Preferences object once the labels are in
    // place.
    group.setPreferences(preferences);
    location.setPreferences(preferences);
    fleet.setPreferences(preferences);
    base.setPreferences(preferences);

    // Selecting a box here fires its item listener, so this switch makes the first tabSelected
    // call; a saved char outside the four cases selects no tab.
    switch (preferences.selectedPanel) {
      case 'b':
        baseCheckBox.setSelected(true);
        break;
      case 'f':
        fleetCheckBox.setSelected(true);
        break;
      case 'g':
        groupCheckBox.setSelected(true);
        break;
      case 'l':
        locationCheckBox.setSelected(true);
        break;
    }
  }

  private void savePreferences() {
    // currentPanel is stored so setPreferences can reselect the same tab on the next start.
    preferences.selectedPanel = currentPanel;
    group.savePreferences(preferences);
    location.savePreferences(preferences);
    fleet.savePreferences(preferences);
    base.savePreferences(preferences);
    Data.savePreferences(preferences);
  }

  private void setLanguage(int which) {
    preferences.language = which;
    setLanguage();
  }

  private void setLanguage() {
    // Each label is Translation.menuItems[row][language]; rows 0 to 9 and 11 are read here.
    language = preferences.language;
    fileMenu.setText(Translation.menuItems[0][language]);
    languageMenu.setText(Translation.menuItems[1][language]);
    aboutMenu.setText(Translation.menuItems[2][language]);
    newMenu.setText(Translation.menuItems[3][language]);
    renameMenu.setText(Translation.menuItems[4][language]);
    toTextMenu.setText(Translation.menuItems[5][language]);
    saveMenu.setText(Translation.menuItems[6][language]);
    saveAsMenu.setText(Translation.menuItems[7][language]);
    deleteMenu.setText(Translation.menuItems[8][language]);
    exportMenu.setText(Translation.menuItems[9][language]);
    quitMenu.setText(Translation.menuItems[11][language]);

    // For language index i the path is Constants.graphicsFolder + Translation.languageFolder[i] +
    // "/header/", and each tab gets separate deselected and selected images so the checkboxes look
    // like tabs.
    String folder = Constants.graphicsFolder + Translation.languageFolder[language] + "/header/";
    groupCheckBox.setIcon(new ImageIcon(folder + "groupTabDeselected.jpg"));
    groupCheckBox.setSelectedIcon(new ImageIcon(folder + "groupTabSelected.jpg"));
    locationCheckBox.setIcon(new ImageIcon(folder + "locationTabDeselected.jpg"));
    locationCheckBox.setSelectedIcon(new ImageIcon(folder + "locationTabSelected.jpg"));
    fleetCheckBox.setIcon(new ImageIcon(folder + "fleetTabDeselected.jpg"));
    fleetCheckBox.setSelectedIcon(new ImageIcon(folder + "fleetTabSelected.jpg"));
    baseCheckBox.setIcon(new ImageIcon(folder + "baseTabDeselected.jpg"));
    baseCheckBox.setSelectedIcon(new ImageIcon(folder + "baseTabSelected.jpg"));
    headerLabel.setIcon(new ImageIcon(folder + "topBackground.jpg"));

    // Panels, alerts and the splash screen are updated after the frame's own components.
    group.setLanguage(language);
    location.setLanguage(language);
    fleet.setLanguage(language);
    base.setLanguage(language);
    AlertPanel.setLanguage(language);
    SplashScreen.setLanguage(language);
  }

  public static int getLanguage() {
    return language;
  }

  private void tabSelected(char which) /* [IN]
      the tab selected
      a particular tab of the given type has been selected. The shared combo boxes are
      cleared from the current panel and set on the newly displayed panel, which also
      sets up the save menu.
  */ {
    // This early return also drops the deselect event the ButtonGroup fires for the old tab, which
    // carries the still-current char.
    if (which == currentPanel)
      return;
    // On the first call currentPanel is the zero char, so no case matches and nothing is cleared.
    switch (currentPanel) {
      case 'b':
        base.clearSharedComboBoxes();
        break;
      case 'f':
        fleet.clearSharedComboBoxes();
        break;
      case 'g':
        group.clearSharedComboBoxes();
        break;
      case 'l':
        location.clearSharedComboBoxes();
        break;
    }

    switch (which) {
      case 'b':
        base.setSharedComboBoxes();
        base.setSaveMenu();
        break;
      case 'f':
        fleet.setSharedComboBoxes();
        fleet.setSaveMenu();
        break;
      case 'g':
        group.setSharedComboBoxes();
        group.setSaveMenu();
        break;
      case 'l':
        location.setSharedComboBoxes();
        location.setSaveMenu();
        break;
    }

    // Exactly one host panel ends up visible; currentPanel is set last because the clearing switch
    // above needs the old value.
    groupPanel.setVisible(which == 'g');
    locationPanel.setVisible(which == 'l');
    fleetPanel.setVisible(which == 'f');
    basePanel.setVisible(which == 'b');
    currentPanel = which;
  }

  private void newItem() {
    // If no tab has been selected yet, no case matches and the action does nothing.
    switch (currentPanel) {
      case 'b':
        base.newBase();
        break;
      case 'f':
        fleet.newFleet();
        break;
      case 'g':
        group.newGroup();
        break;
      case 'l':
        location.newLocation();
        break;
    }
  }

  private void rename() {
    switch (currentPanel) {
      case 'b':
        base.rename();
        break;
      case 'f':
        fleet.rename();
        break;
      case 'g':
        group.rename();
        break;
      case 'l':
        location.rename();
        break;
    }
  }

  private void toText() {
    switch (currentPanel) {
      case 'b':
        base.toText();
        break;
      case 'f':
        fleet.toText();
        break;
      // The 'g' case is empty, so To Text does nothing while the group tab is shown.
      case 'g':
        break;
      case 'l':
        location.toText();
        break;
    }
  }

  private void saveItem() {
    switch (currentPanel) {
      case 'b':
        base.save();
        break;
      case 'f':
        fleet.save();
        break;
      case 'g':
        group.save();
        break;
      case 'l':
        location.save();
        break;
    }
  }

  private void saveAsItem() {
    switch (currentPanel) {
      case 'b':
        base.saveAs();
        break;
      case 'f':
        fleet.saveAs();
        break;
      case 'g':
        group.saveAs();
        break;
      case 'l':
        location.saveAs();
        break;
    }
  }

  private void delete() {
    switch (currentPanel) {
      case 'b':
        base.delete();
        break;
      case 'f':
        fleet.delete();
        break;
      case 'g':
        group.delete();
        break;
      case 'l':
        location.delete();
        break;
    }
  }

  private void exportResults() {
    // Export always goes to the group panel, whichever tab is showing.
    group.export();
  }

  final void quit() {
    // When Data.saveScan returns true, the three-way answer 'c' cancels the quit, 'y' saves
    // everything first, and any other answer exits without saving.
    if (Data.saveScan()) {
      char answer = AlertPanel.question3State(34);
      if (answer == 'c')
        return;
      if (answer == 'y')
        Data.saveAll();
    }
    // Preferences, including the current tab, are saved on every quit that goes ahead once the
    // panels are built.
    if (group != null) savePreferences();
    System.exit(0);
  }

  public static void main(String args[]) {
    try {
      // Any exception while building the interface is printed, and the process exits with status
      // 0.
      new IVEModel().initInterface();
    } catch (Exception e) {
      e.printStackTrace();
      System.exit(0);
    }
  }
}

import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Works on the `current` item and the menu and change helpers it inherits from Panel; every
 * `(Location) current` cast relies on this panel only ever holding Location items in `current`.
 */
class LocationPanel extends Panel {

  // AC percentage in use place multiplier, float to integer
  private final int acPlaceMult = (int) Math.pow( 10, Constants.acPlaces);

  // Road grade place multiplier, float to integer
  private final int roadPlaceMult = (int) Math.pow( 10, Constants.roadGradePlaces);

  // Humidity place multiplier, float to integer
  private final int humidPlaceMult = (int) Math.pow( 10, Constants.humidityPlaces);

  // Temperature place multiplier, float to integer
  private final int tempPlaceMult = (int) Math.pow( 10, Constants.temperaturePlaces);

  // Year offset
  private final int yearShift = 90;


  /**
   * Each of these combo boxes stores its selected index straight into the matching Location field
   * through storeValue, so the stored value is a list position, and -1 means nothing is selected.
   */
  private JComboBox imComboBox;
  private JComboBox interpolationComboBox;
  private JComboBox dayComboBox;
  private JComboBox monthComboBox;
  private JComboBox yearComboBox;
  private JComboBox hourComboBox;
  private JComboBox gasOverallComboBox;
  private JComboBox gasBenzeneComboBox;
  private JComboBox gasSulfurComboBox;
  private JComboBox gasLeadComboBox;
  private JComboBox gasOxygenateComboBox;
  private JComboBox dieselOverallComboBox;
  private JComboBox dieselSulfurComboBox;
  
  /**
   * Each text field gets a listener object built with a reference to this panel; the write methods
   * refill the fields while writingData is set, so those refills are not stored back.
   */
  private JTextField altitudeTextField;
  private JTextField acTextField;
  private JTextField roadGradeTextField;
  private JTextField temperatureTextField;
  private JTextField humidityTextField;
  private JTextField distanceTextField;
  private JTextField speedTextField;
  private JTextField startUpsTextField;

  /**
   * The selected state of the three unit check boxes means feet, Fahrenheit and miles per hour;
   * storeValue and the write methods divide or multiply by the conversion constants only when the
   * box is selected.
   */
  private JCheckBox altitudeUnitsCheckBox;
  private JCheckBox temperatureUnitsCheckBox;
  /**
   * Standard and multi-stop share one ButtonGroup, so exactly one is selected; vehicleGroupChanged
   * copies the standard box's state into currentStandard.
   */
  private JCheckBox standardCheckBox;
  private JCheckBox multiStopCheckBox;
  /**
   * When selected, edits to driving style, soak time and speed are written to both the standard
   * and the multi-stop arrays for the current hour.
   */
  private JCheckBox linkedCheckBox;
  /**
   * Mirrors Location.userEntered for the current hour; writeHour sets it and the no-argument
   * userChanged reads it back.
   */
  private JCheckBox userEnteredCheckBox;
  private JCheckBox speedUnitsCheckBox;

  /**
   * Four states in the order of the icons set below: 0 kilometers, 1 miles, 2 hours, 3 minutes;
   * states 0 and 1 mean the hour is entered as a distance, 2 and 3 as a time.
   */
  private MultiStateToggle distanceTimeMultiStateToggle;

  /**
   * Sliders hold integers only; setSlider stores (value + offset) * multiplier and getSlider
   * reverses it, so negative values and decimal places fit on a slider whose minimum is 0.
   */
  private JSlider acSlider;
  private JSlider roadGradeSlider;
  private JSlider temperatureSlider;
  private JSlider humiditySlider;
  
  private JLabel dayLabel;
  private JLabel drivingTotalLabel;
  private JLabel soakTotalLabel;

  private JLabel background;

  /**
   * One field per driving-style or soak-time category, indexed the same way as the per-hour
   * distribution arrays of the Location.
   */
  private JTextField[] drivingStyleTextField;
  private JTextField[] soakTimeTextField;

  
   /** ------------------------ LOCATION PANEL ----------------------------- */

  private JPanel panel;
  /**
   * Index into every per-hour Location array; it is the hour combo's selected index, copied in
   * hourChanged.
   */
  private int currentHour = 0;
  /**
   * Cached tab choice, refreshed only in vehicleGroupChanged; true selects the standard arrays and
   * speed, false the multi-stop ones.
   */
  private boolean currentStandard;


  /**
   * Creates and wires every widget on the given panel. Only the day, year and oxygenate combo
   * boxes get their items here; setLanguage fills the rest, so that call is needed before those
   * lists show anything.
   */
  LocationPanel( JPanel panel) throws Exception {
     
    // keep track of panel so can remove/add components
    this.panel = panel;
    
    // create year array for year combo box
    String yearArray[] = new String[Constants.numberOfYears];
    // Year labels start at Constants.firstYear, so a stored year index i means firstYear + i;
    // toText adds firstYear back when exporting.
    for (int i=0; i<yearArray.length; i++) yearArray[i] = Utilities.toString(Constants.firstYear+i);
    // create day array for day combo box
    String dayArray[] = new String[31];
    // Day labels are zero-padded and one-based: index 0 shows "01", index 8 "09", index 9 "10";
    // the stored day is this zero-based index.
    for (int i=0; i<dayArray.length; i++) dayArray[i] = (i<9 ? "0" : "") + Utilities.toString(i+1);

    // location panel combo boxes
    imComboBox = ComponentCreator.newComboBox( 256, 548, 63, Constants.locationGray, panel, new ItemListener() {
        // Acting only on SELECTED skips the DESELECTED event fired for the previous item, so each
        // change stores once; the number passed selects the case in storeValue.
        public void itemStateChanged(ItemEvent e) { if (e.getStateChange() == ItemEvent.SELECTED) { storeValue(3); }}
    });

    gasOverallComboBox = ComponentCreator.newComboBox( 140, 93, 154, Constants.locationGray, panel, new ItemListener() {
        public void itemStateChanged(ItemEvent e) { if (e.getStateChange() == ItemEvent.SELECTED) { storeValue(4); }}
    });

    gasBenzeneComboBox = ComponentCreator.newComboBox( 140, 567, 154, Constants.locationGray, panel, new ItemListener () {
        public void itemStateChanged(ItemEvent e) { if (e.getStateChange() == ItemEvent.SELECTED) { storeValue(5); }}
    });

    gasSulfurComboBox = ComponentCreator.newComboBox( 140, 251, 154, Constants.locationGray, panel, new ItemListener() {
        public void itemStateChanged(ItemEvent e) { if (e.getStateChange() == ItemEvent.SELECTED) { storeValue(6); }}
    });

    gasLeadComboBox = ComponentCreator.newComboBox( 140, 409, 154, Constants.locationGray, panel, new ItemListener() {
        public void itemStateChanged(ItemEvent e) { if (e.getStateChange() == ItemEvent.SELECTED) { storeValue(7); }}
    });

    dieselOverallComboBox = ComponentCreator.newComboBox( 140, 93, 194, Constants.locationGray, panel, new ItemListener() {
        public void itemStateChanged(ItemEvent e) { if (e.getStateChange() == ItemEvent.SELECTED) { storeValue(9); }}
    });

    dieselSulfurComboBox = ComponentCreator.newComboBox( 140, 251, 194, Constants.locationGray, panel, new ItemListener() {
        public void itemStateChanged(ItemEvent e) { if (e.getStateChange() == ItemEvent.SELECTED) { storeValue(10); }}
    });

    monthComboBox = ComponentCreator.newComboBox( 110, 85, 63, Constants.locationGray, panel, new ItemListener() {
        public void itemStateChanged(ItemEvent e) { if (e.getStateChange() == ItemEvent.SELECTED) { storeValue(11); }}
    });

    hourComboBox = ComponentCreator.newComboBox( 80, 60, 230, Constants.locationGray, panel, new ItemListener() {
        // Choosing an hour stores nothing; it switches currentHour and reloads every per-hour
        // widget through hourChanged.
        public void itemStateChanged(ItemEvent e) { if (e.getStateChange() == ItemEvent.SELECTED) { hourChanged(); }}
    });

    gasOxygenateComboBox = ComponentCreator.newComboBox( 65, 725, 154, Constants.gasOxygenateTypes, Constants.locationGray, panel, new ItemListener() {
        public void itemStateChanged(ItemEvent e) { if (e.getStateChange() == ItemEvent.SELECTED) { storeValue(8); }}
    });
    
    // Day and year changes store the whole date through case 11, which first clamps the day to the
    // month's length, then refresh the weekday label.
    dayComboBox = ComponentCreator.newComboBox( 60, 20, 63, dayArray, Constants.locationGray, panel, new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          if (e.getStateChange() == ItemEvent.SELECTED) {
            storeValue(11);
            writeDay();
          }
        }
    });

    // Same handling as the day combo, since a new year can change both the weekday and the last
    // day of February.
    yearComboBox = ComponentCreator.newComboBox( 76, 200, 63, yearArray, Constants.locationGray, panel, new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          if (e.getStateChange() == ItemEvent.SELECTED) {
            storeValue(11);
            writeDay();
          }
        }
    });

    altitudeTextField = ComponentCreator.newTextField( 80, 400, 63, Constants.boxWhite, panel, new LocationPanelAltitudeFieldListener(this));

    distanceTextField = ComponentCreator.newTextField( 90, 550, 266, Constants.boxWhite, panel, new LocationPanelDistanceFieldListener(this));

    startUpsTextField = ComponentCreator.newTextField( 90, 706, 266, Constants.boxWhite, panel, new LocationPanelStartUpsFieldListener(this));

    acTextField = ComponentCreator.newTextField( 55, 473, 103, Constants.boxWhite, panel, new LocationPanelAcFieldListener(this));

    roadGradeTextField = ComponentCreator.newTextField( 55, 737, 103, Constants.boxWhite, panel, new LocationPanelRoadGradeFieldListener(this));

    humidityTextField = ComponentCreator.newTextField( 55, 449, 266, Constants.boxWhite, panel, new LocationPanelHumidityFieldListener(this));

    temperatureTextField = ComponentCreator.newTextField( 55, 449, 296, Constants.boxWhite, panel, new LocationPanelTemperatureFieldListener(this));

    speedTextField = ComponentCreator.newTextField( 80, 630, 369, Constants.boxWhite, panel, new LocationPanelSpeedFieldListener(this));

    // ChangeListener fires on every value change, including those made by setSlider; the
    // writingData flag set around setSlider makes these slider cases return at once in that case.
    acSlider = ComponentCreator.newSlider( 181, 284, 103, 0, Constants.acRange*acPlaceMult, panel, new ChangeListener() {
      public void stateChanged(ChangeEvent e) { storeValue(15); }
    });

    roadGradeSlider = ComponentCreator.newSlider( 181, 548, 103, 0, Constants.roadGradeRange*roadPlaceMult, panel, new ChangeListener() {
      public void stateChanged(ChangeEvent e) { storeValue(17); }
    });
    
    humiditySlider = ComponentCreator.newSlider( 181, 260, 266, 0, Constants.humidityRange*humidPlaceMult, panel, new ChangeListener() {
      public void stateChanged(ChangeEvent e) { storeValue(19); }
    });

    // Starts with the Celsius range; temperatureUnitsChanged swaps the maximum to the Fahrenheit
    // range when that unit is selected.
    temperatureSlider = ComponentCreator.newSlider( 181, 260, 296, 0, Constants.celsiusRange*tempPlaceMult, panel, new ChangeListener() {
      public void stateChanged(ChangeEvent e) { storeValue(21); }
    });

    dayLabel = ComponentCreator.newLabel( 108, 20, 284, 63, panel);
    drivingTotalLabel = ComponentCreator.newLabel( 96, 20, 617, 503, panel);
    soakTotalLabel = ComponentCreator.newLabel( 96, 20, 617, 545, panel);
    dayLabel.setHorizontalAlignment( javax.swing.SwingConstants.LEFT);

    altitudeUnitsCheckBox = ComponentCreator.newCheckBox( 60, 20, 480, 63, panel, new LocationPanelAltitudeUnitsListener(this));

    temperatureUnitsCheckBox = ComponentCreator.newCheckBox( 60, 20, 504, 296, panel, new LocationPanelTemperatureUnitsListener(this));

    // These two check boxes act as the vehicle-group tabs; the ButtonGroup added below keeps them
    // exclusive.
    standardCheckBox = ComponentCreator.newCheckBox( 105, 20, 37, 304, panel, new LocationPanelStandardTabListener(this));

    multiStopCheckBox = ComponentCreator.newCheckBox( 105, 20, 141, 304, panel, new LocationPanelMultiStopTabListener(this));

    speedUnitsCheckBox = ComponentCreator.newCheckBox( 60, 20, 710, 369, panel, new LocationPanelSpeedUnitsListener(this));

    // The linked and user-entered boxes show their state by icon pairs, the first icon for
    // unselected and the second for selected.
    linkedCheckBox = ComponentCreator.newCheckBox( 25, 13, 129, 287, Constants.unlinkedIcon, Constants.linkedIcon, panel, new LocationPanelLinkedListener(this));

    userEnteredCheckBox = ComponentCreator.newCheckBox( 13, 13, 152, 234, Constants.computerEnteredIcon, Constants.userEnteredIcon, panel, new LocationPanelUserEnteredListener(this));

    // Without this group both tabs could be selected at once and currentStandard would no longer
    // say which arrays are on screen.
    ButtonGroup group = new ButtonGroup();
    group.add( standardCheckBox);
    group.add( multiStopCheckBox);

    // The icon names are set in the same order as the storeValue distance/time cases; setLanguage
    // later supplies the folder they are loaded from.
    distanceTimeMultiStateToggle = new MultiStateToggle( 60, 20, 640, 266, 4, panel, new LocationPanelDistanceTimeToggleListener(this));
    distanceTimeMultiStateToggle.setIcon( new String[] { "kilometers.jpg", "miles.jpg", "hours.jpg", "minutes.jpg" });
    
 
    drivingStyleTextField = new JTextField[Constants.drivingStyleCategories.length];
    soakTimeTextField = new JTextField[Constants.soakTimeCategories.length];

    // Y positions of the six rows of driving-style fields.
    int[] rowY = { 339, 369, 406, 436, 473, 503};

    // Lays out rows of ten: index = 10*j + i, so row 2, column 3 is index 23. The loops write
    // indexes 0 through 59, so drivingStyleCategories must have at least 60 entries or the array
    // store throws.
    for (int j=0; j<rowY.length; j++) {
      for (int i=0; i<10; i++) {
        // A fresh final copy per iteration so each listener keeps its own index.
        final int index = 10*j+i;
        drivingStyleTextField[index] = ComponentCreator.newTextField( 55, 39+i*57, rowY[j], Constants.boxWhite, panel, new LocationPanelDrivingStyleFieldListener(index, this));
      }
    }
    
    for (int i=0; i<soakTimeTextField.length; i++) {
      final int index = i;
      // Soak-time fields sit in one row using the same column spacing of 57 as the driving-style
      // grid.
      soakTimeTextField[i] = ComponentCreator.newTextField( 55, 39+i*57, 545, Constants.boxWhite, panel, new LocationPanelSoakTimeFieldListener(index, this));
    }

    // Created after every other widget; setSharedComboBoxes adds it again after the shared combo
    // boxes.
    background = ComponentCreator.newLabel( 824, 588, 0, 0, panel);

    // The standard tab is the default until setPreferences restores the saved choice.
    standardCheckBox.setSelected( true); // use standard as default
    
  }


  /**
   *  Set and load images that depend on language selected.
   */

  public void setLanguage( int which) {
    
    // writeDay reads the current location's date, so it is only called when a location is
    // selected.
    super.setLanguage( which);
    if (current != null) writeDay();
 
    // Refilling the lists replaces their items; it must come before setPreferences, which selects
    // the hour by index.
    ComponentCreator.fill( hourComboBox, Constants.hours, Translation.zeroHour[which]);
    
    ComponentCreator.fill( imComboBox, Translation.imClassTypes[which]);
    ComponentCreator.fill( gasOverallComboBox, Translation.gasOverallTypes[which]);
    ComponentCreator.fill( gasBenzeneComboBox, Translation.gasBenzeneTypes[which]);
    ComponentCreator.fill( gasSulfurComboBox, Translation.gasSulfurTypes[which]);
    ComponentCreator.fill( gasLeadComboBox, Translation.gasLeadTypes[which]);
    ComponentCreator.fill( dieselOverallComboBox, Translation.dieselOverallTypes[which]);
    ComponentCreator.fill( dieselSulfurComboBox, Translation.dieselSulfurTypes[which]);
    ComponentCreator.fill( monthComboBox, Translation.months[which]);

    //Location resources
    String folder = Constants.graphicsFolder + Translation.languageFolder[which] + "/location/";

    // The selected icon shows the unit in use when the box is checked: feet, Fahrenheit,
    // multi-stop selected and miles per hour.
    altitudeUnitsCheckBox.setIcon( new ImageIcon( folder+"meters.jpg"));
    altitudeUnitsCheckBox.setSelectedIcon( new ImageIcon( folder+"feet.jpg"));

    temperatureUnitsCheckBox.setIcon( new ImageIcon( folder+"celsius.jpg"));
    temperatureUnitsCheckBox.setSelectedIcon( new ImageIcon( folder+"farenheit.jpg"));

    standardCheckBox.setIcon( new ImageIcon( folder+"standardTab.jpg"));
    standardCheckBox.setSelectedIcon( new ImageIcon( folder+"standardTabSelected.jpg"));

    multiStopCheckBox.setIcon( new ImageIcon( folder+"multistopTab.jpg"));
    multiStopCheckBox.setSelectedIcon( new ImageIcon( folder+"multistopTabSelected.jpg"));

    speedUnitsCheckBox.setIcon( new ImageIcon( folder+"kmHr.jpg"));
    speedUnitsCheckBox.setSelectedIcon( new ImageIcon( folder+"milesHr.jpg"));

    // The toggle loads its four state images from this language folder.
    distanceTimeMultiStateToggle.setFolder( folder);

    // The background image is also language-dependent because its labels are drawn in the picture.
    background.setIcon( new ImageIcon( folder+"locationBackground.jpg"));

  }


  /**
   *  Set preferences.
   */

  public void setPreferences( Preferences preferences) {
    // Restores display units and the tab, then selects the saved location by name. locationChanged
    // is called explicitly because selecting the item that is already selected fires no event.
    hourComboBox.setSelectedIndex( preferences.hourLocation);
    altitudeUnitsCheckBox.setSelected( preferences.altitudeLocation);
    temperatureUnitsCheckBox.setSelected( preferences.temperatureLocation);
    speedUnitsCheckBox.setSelected( preferences.speedLocation);
    distanceTimeMultiStateToggle.setSelected( preferences.distanceTimeLocation);
    // Selecting one tab is enough; the ButtonGroup clears the other.
    if (preferences.group1Location) standardCheckBox.setSelected( true);
    else multiStopCheckBox.setSelected( true);
    Panel.locationComboBox.setSelectedItem( preferences.selectedLocation);
    locationChanged();
  }


  /**
   *  Save preferences.
   */

  public void savePreferences( Preferences preferences) {
    // Saves the same settings setPreferences restores; the location is kept by its name, not its
    // index.
    preferences.hourLocation = hourComboBox.getSelectedIndex();
    preferences.altitudeLocation = altitudeUnitsCheckBox.isSelected();
    preferences.temperatureLocation = temperatureUnitsCheckBox.isSelected();
    preferences.speedLocation = speedUnitsCheckBox.isSelected();
    preferences.group1Location = standardCheckBox.isSelected();
    preferences.distanceTimeLocation = distanceTimeMultiStateToggle.getSelected();
    preferences.selectedLocation = (String) Panel.locationComboBox.getSelectedItem();
  }


  /**
   * Fixed spots where the three shared combo boxes are placed while this panel uses them.
   */
  private final Point locationComboBoxLocation = new Point( 20, 23);
  private final Point fleetComboBoxLocation = new Point( 284, 23);
  private final Point baseComboBoxLocation = new Point( 548, 23);

  /**
   * Reloads the form for the chosen location and clears Panel.changedLocation so the next
   * setSharedComboBoxes does not reload it again.
   */
  private final ItemListener locationComboBoxListener = new ItemListener() {
    public void itemStateChanged(ItemEvent e) {
      if (e.getStateChange() == ItemEvent.SELECTED) {
        locationChanged();
        Panel.changedLocation = false;
      }
    }
  };

  /**
   * Fleet and base choices are stored on the current location through storeValue cases 0 and 1.
   */
  private final ItemListener fleetComboBoxListener = new ItemListener() {
    public void itemStateChanged(ItemEvent e) {
      if (e.getStateChange() == ItemEvent.SELECTED) {
       	storeValue(0);
      }
    }
  };
  
  private final ItemListener baseComboBoxListener = new ItemListener() {
    public void itemStateChanged(ItemEvent e) {
      if (e.getStateChange() == ItemEvent.SELECTED) {
      	storeValue(1);
      }
    }
  };

  /**
   * Takes over the shared combo boxes. If Panel.changedLocation is set the whole form is reloaded;
   * otherwise the combo is just reset to the current location's index. Selections are made before
   * the listeners are attached, so restoring them neither stores values nor reloads the form.
   */
  public void setSharedComboBoxes() {

    if (Panel.changedLocation) locationChanged();
    else {
      // An index of -1 clears the selection when no location is current.
      Panel.locationComboBox.setSelectedIndex( current != null ? current.index : -1);
	  setMenus();
	  setSaveMenu();
    }
    Panel.changedLocation = false;
    // Shows the fleet and base linked to the current location, or no selection when either link or
    // the location is null.
    Panel.fleetComboBox.setSelectedIndex( current != null && ((Location) current).fleet != null ? ((Location) current).fleet.index : -1);
    Panel.baseComboBox.setSelectedIndex( current != null && ((Location) current).base != null ? ((Location) current).base.index : -1);

    // Attached only after the selections above; these must be removed in clearSharedComboBoxes or
    // they keep reacting while the combo boxes are on another panel.
    Panel.locationComboBox.addItemListener( locationComboBoxListener);
    Panel.fleetComboBox.addItemListener( fleetComboBoxListener);
    Panel.baseComboBox.addItemListener( baseComboBoxListener);

    // Adding a component to this panel takes it out of its previous Swing container, so the same
    // combo boxes move between panels.
    Panel.locationComboBox.setLocation( locationComboBoxLocation);
    Panel.fleetComboBox.setLocation( fleetComboBoxLocation);
    Panel.baseComboBox.setLocation( baseComboBoxLocation);

    Panel.locationComboBox.setBackground( Constants.locationGray);
    Panel.fleetComboBox.setBackground( Constants.locationGray);
    Panel.baseComboBox.setBackground( Constants.locationGray);

    panel.add( Panel.locationComboBox);
    panel.add( Panel.fleetComboBox);
    panel.add( Panel.baseComboBox);

    // Swing paints later-added children beneath earlier ones, so re-adding the background last
    // keeps it behind the combo boxes just added.
    panel.add( background);

  }


  /**
   * Undoes the listener registration from setSharedComboBoxes so changes made while another panel
   * owns the combo boxes do not reach this one.
   */
  public void clearSharedComboBoxes() {
    Panel.locationComboBox.removeItemListener( locationComboBoxListener);
    Panel.fleetComboBox.removeItemListener( fleetComboBoxListener);
    Panel.baseComboBox.removeItemListener( baseComboBoxListener);
  }


  /**
   * Reloads the form from the location picked in the shared combo box. The writingData check stops
   * the reload when the combo changed because a write method set it.
   */
  final void locationChanged() {

    // check if been changed as a result of writing location
    if (Panel.writingData) return;

    // Data.getLocation receives -1 when nothing is selected; the null branch below handles a
    // missing location.
    current = Data.getLocation( Panel.locationComboBox.getSelectedIndex()); // set selected Location to current Location
    setMenus();
    setSaveMenu();
    
    // With no location every widget is blanked; writingData is held so the -1 selections and empty
    // texts fire no stores or notifications.
    if (current == null) { // reset graphics
      
      // prevent synchronization if changed
      Panel.writingData = true;

      // clear combo boxes
      imComboBox.setSelectedIndex( -1);
      gasOverallComboBox.setSelectedIndex( -1);
      gasBenzeneComboBox.setSelectedIndex( -1);
      gasSulfurComboBox.setSelectedIndex( -1);
      gasLeadComboBox.setSelectedIndex( -1);
      gasOxygenateComboBox.setSelectedIndex( -1);
      dieselOverallComboBox.setSelectedIndex( -1);
      dieselSulfurComboBox.setSelectedIndex( -1);
      dayComboBox.setSelectedIndex( -1);
      monthComboBox.setSelectedIndex( -1);
      yearComboBox.setSelectedIndex( -1);

      // clear text fields
      altitudeTextField.setText( "");
      distanceTextField.setText( "");
      startUpsTextField.setText( "");
      acTextField.setText( "");
      roadGradeTextField.setText( "");
      humidityTextField.setText( "");
      temperatureTextField.setText( "");
      speedTextField.setText( "");

      // clear labels
      dayLabel.setText( "");
      drivingTotalLabel.setText( "");
      soakTotalLabel.setText( "");
      
      for (int i=0; i<drivingStyleTextField.length; i++) drivingStyleTextField[i].setText( "");
      for (int i=0; i<soakTimeTextField.length; i++) soakTimeTextField[i].setText( "");

      // finished with synchronization
      Panel.writingData = false;

    }
    else {
      // writeLocation fills the widgets, then hourChanged re-reads the hour and tab from the
      // widgets into currentHour and currentStandard and writes the per-hour values and totals
      // with them.
      writeLocation();
      hourChanged();
    }

  }


  /**
   * Runs on hour selection and at the end of locationChanged. currentHour is updated even with no
   * location so it is right once one is chosen.
   */
  final void hourChanged() {

    // check to see if changed in writing
    if (Panel.writingData) return;

    currentHour = hourComboBox.getSelectedIndex();
    if (current == null) return;

    // vehicleGroupChanged follows so driving style, speed and totals match the tab for the new
    // hour.
    writeHour();
    vehicleGroupChanged();

  }


  /**
   * Runs when the tab changes and after each hour change; it refreshes currentStandard, then
   * rewrites the distribution fields and both totals.
   */
  final void vehicleGroupChanged() {

    // check if been changed as a result of writing hour
    if (Panel.writingData) return;
    
    currentStandard = standardCheckBox.isSelected();
    if (current == null) return;
    
    writeDrivingStyle();
    totalDrivingStylePercentages();
    totalSoakTimePercentages();

  }


  /**
   * Sums the shown tab's driving-style fractions for the current hour and rounds to four places.
   * The label turns red outside 0.9975 to 1.0025, a tolerance of 0.25 percent: a sum of 0.998
   * shows 99.8 in black, 0.997 shows in red.
   */
  private void totalDrivingStylePercentages() {

    float total = 0f;

    if (currentStandard) for (int i=0; i<((Location) current).standardDrivingStyleDistribution[currentHour].length; i++) total += ((Location) current).standardDrivingStyleDistribution[currentHour][i];
    else for (int i=0; i<((Location) current).multiStopDrivingStyleDistribution[currentHour].length; i++) total += ((Location) current).multiStopDrivingStyleDistribution[currentHour][i];

    total = Utilities.round( total, 4);

    if (total < 0.9975f || total > 1.0025f) drivingTotalLabel.setForeground( Constants.percentageRed);
    else drivingTotalLabel.setForeground( Constants.percentageBlack);

    // Stored values are fractions, so the total is scaled by 100 to show percent.
    drivingTotalLabel.setText( Utilities.toString( total*100f, Constants.percentagePlaces));

  }


  /**
   * Same check as totalDrivingStylePercentages, applied to the soak-time distribution of the shown
   * tab.
   */
  private void totalSoakTimePercentages() {

    float total = 0f;
    
    if (currentStandard) for (int i=0; i<((Location) current).standardSoakTimeDistribution[currentHour].length; i++) total +=  ((Location) current).standardSoakTimeDistribution[currentHour][i];
    else for (int i=0; i<((Location) current).multiStopSoakTimeDistribution[currentHour].length; i++) total += ((Location) current).multiStopSoakTimeDistribution[currentHour][i];

    total = Utilities.round( total, 4);
    
    if (total < 0.9975f || total > 1.0025f) soakTotalLabel.setForeground( Constants.percentageRed);
    else soakTotalLabel.setForeground( Constants.percentageBlack);

    soakTotalLabel.setText( Utilities.toString( total*100f, Constants.percentagePlaces));

  }


  /**
   * Stores one percentage field: category 'd' means driving style and any other character means
   * soak time; which is the field and array index. Text is divided by 100 and rounded to four
   * places, so "12.5" becomes 0.125.
   */
  final void storePercentage( char category, int which) {

    // check if been changed as a result of writing hour
    if (Panel.writingData) return;

    if (current == null) {
      // Without a location the input has nowhere to go, so the user is notified and nothing is
      // stored.
      AlertPanel.notification( 2);
      return;
    }
    
    boolean linked = linkedCheckBox.isSelected();

    // store input into appropriate array
    if (category == 'd') {
      // The standard array is written when its tab is shown or when linked, the multi-stop array
      // when its tab is shown or when linked, so a linked edit updates both.
      if (currentStandard || linked) ((Location) current).standardDrivingStyleDistribution[currentHour][which] = Utilities.round( Utilities.toFloat( drivingStyleTextField[which].getText(), 0f)/100f, 4);
      if (!currentStandard || linked) ((Location) current).multiStopDrivingStyleDistribution[currentHour][which] = Utilities.round( Utilities.toFloat( drivingStyleTextField[which].getText(), 0f)/100f, 4);
      totalDrivingStylePercentages();
    } else {
      if (currentStandard || linked) ((Location) current).standardSoakTimeDistribution[currentHour][which] = Utilities.round( Utilities.toFloat( soakTimeTextField[which].getText(), 0f)/100f, 4);
      if (!currentStandard || linked) ((Location) current).multiStopSoakTimeDistribution[currentHour][which] = Utilities.round( Utilities.toFloat( soakTimeTextField[which].getText(), 0f)/100f, 4);
      totalSoakTimePercentages();
    }
    
    // Any hand edit marks the current hour as user-entered, which also updates the check box.
    userChanged( true);
    changed();

  }


  /**
   * Stores one widget's value into the current location, chosen by a code: 0 fleet, 1 base, 3 to
   * 10 fuel and class combos, 11 date, 12 altitude, 13 distance or time, 14 start-ups, 15 to 22
   * slider and text pairs, 23 speed. Every handled code ends with changed().
   */
  final void storeValue( int which) {

    // check if been changed as a result of writing hour
    if (Panel.writingData) return;

    if (current == null) {
      AlertPanel.notification( 2);
      return;
    }

    switch (which) {

      // fleetID is kept alongside the reference and is -1 when no fleet is selected;
      // Panel.changedFleet is raised for the other panels.
      case 0: // store fleet
        ((Location) current).fleet = Data.getFleet( Panel.fleetComboBox.getSelectedIndex());
        ((Location) current).fleetID = current != null && ((Location) current).fleet != null ? ((Location) current).fleet.id : -1;
        Panel.changedFleet = true;
        break;

      case 1:// store base
        ((Location) current).base = Data.getBase( Panel.baseComboBox.getSelectedIndex());
        ((Location) current).baseID = current != null && ((Location) current).base != null ? ((Location) current).base.id : -1;
        Panel.changedBase = true;
        break;
      
      // Combo settings are stored as list indexes, so reordering a list in Translation changes
      // what stored data means.
      case 3: // store I/M class
        ((Location) current).imClass = imComboBox.getSelectedIndex();
        break;

      case 4: // store overall gasoline selection
        ((Location) current).gasOverall = gasOverallComboBox.getSelectedIndex();
        break;

      case 5: // store benzene gasoline selection
        ((Location) current).gasBenzene = gasBenzeneComboBox.getSelectedIndex();
        break;

      case 6: // store sulfur gasoline selection
        ((Location) current).gasSulfur = gasSulfurComboBox.getSelectedIndex();
        break;

      case 7: // store lead gasline selection
        ((Location) current).gasLead = gasLeadComboBox.getSelectedIndex();
        break;

      case 8: // store oxygenate selection
        ((Location) current).gasOxygenate = gasOxygenateComboBox.getSelectedIndex();
        break;

      case 9: // store overall diesel selection
        ((Location) current).dieselOverall = dieselOverallComboBox.getSelectedIndex();
        break;

      case 10: // store sulfur diesel selection
        ((Location) current).dieselSulfur = dieselSulfurComboBox.getSelectedIndex();
        break;

      // validateDate may lower the day index, and the day combo's own listener then re-enters this
      // case with the clamped day before the outer call stores it too.
      case 11: // store day, month, and year
      	validateDate();
        ((Location) current).day = dayComboBox.getSelectedIndex();
        ((Location) current).month = monthComboBox.getSelectedIndex();
        ((Location) current).year = yearComboBox.getSelectedIndex();
        writeDay();
        break;
      
      // Altitude is always stored in meters: a value shown in feet is divided by metersToFeet
      // before storing.
      case 12: // store altitude
        ((Location) current).altitude = Utilities.toFloat( altitudeTextField.getText(), 0f)/(altitudeUnitsCheckBox.isSelected() ? Constants.metersToFeet : 1f);
        break;

      case 13: // store distance (or time)
        // Distance is stored in kilometers and time in hours: miles are multiplied by
        // milesToKilometers and minutes divided by 60, so 90 minutes stores 1.5. This switch does
        // not change timeValid; distanceTimeMultiStateChanged does that.
        switch (distanceTimeMultiStateToggle.getSelected()) {
          case 0: // kilometers
            ((Location) current).distance[currentHour] = Utilities.toFloat( distanceTextField.getText(), 0f);
            break;
          case 1: // miles
            ((Location) current).distance[currentHour] = Utilities.toFloat( distanceTextField.getText(), 0f)*Constants.milesToKilometers;
            break;
          case 2: // hours
            ((Location) current).time[currentHour] = Utilities.toFloat( distanceTextField.getText(), 0f);
            break;
          case 3: // minutes
            ((Location) current).time[currentHour] = Utilities.toFloat( distanceTextField.getText(), 0f)/60f;
            break;
        }
        userChanged( true);
        break;

      case 14: // store start-ups
        ((Location) current).startUps[currentHour] = Utilities.toFloat( startUpsTextField.getText(), Constants.startUpsPlaces, 0f);
        userChanged( true);
        break;

      // The slider cases set writingData, write the slider's value into the text field, then fall
      // through into the store case below, which parses that text. Because the flag is set, the
      // store case skips moving the slider back and the text field's own handler ignores the
      // setText.
      case 15: // update AC percentage text using slider
        Panel.writingData = true;
        // getSlider undoes the slider's offset and multiplier to give the displayed AC percentage.
        acTextField.setText( Utilities.toString( getSlider( acSlider, Constants.acOffset, acPlaceMult), Constants.acPlaces));

      case 16: // store AC percentage
        ((Location) current).acPercentage = Utilities.round( Utilities.toFloat( acTextField.getText(), 0f)/100f, 3);
        // Entered from the text field the flag is clear, so the slider is moved to match, with the
        // flag set so the slider's handler does not store again.
        if (!Panel.writingData) {
          Panel.writingData = true;
          setSlider( acSlider, ((Location) current).acPercentage*100f, Constants.acOffset, acPlaceMult);
        }
        // Cleared on both paths so later user edits are stored.
        Panel.writingData = false;
        break;

      case 17: // update road grade text using slider
        Panel.writingData = true;
        roadGradeTextField.setText( Utilities.toString( getSlider( roadGradeSlider, Constants.roadGradeOffset, roadPlaceMult), Constants.roadGradePlaces));

      // Road grade may be negative and is stored as shown, not as a fraction; toFloatNeg is used
      // for this sign.
      case 18: // store road grade
        ((Location) current).roadGrade = Utilities.toFloatNeg( roadGradeTextField.getText(), Constants.roadGradePlaces, 0f);
        if (!Panel.writingData) {
          Panel.writingData = true;
          setSlider( roadGradeSlider, ((Location) current).roadGrade, Constants.roadGradeOffset, roadPlaceMult);
        }
        Panel.writingData = false;
        break;
      
      case 19: // update humidity percentage text using slider
        Panel.writingData = true;
        humidityTextField.setText( Utilities.toString( getSlider( humiditySlider, Constants.humidityOffset, humidPlaceMult), Constants.humidityPlaces));

      case 20: // store humidity
        ((Location) current).humidity[currentHour] = Utilities.round( Utilities.toFloat( humidityTextField.getText(), 0f)/100f, 3);
        if (!Panel.writingData) {
          Panel.writingData = true;
          setSlider( humiditySlider, ((Location) current).humidity[currentHour]*100f, Constants.humidityOffset, humidPlaceMult);
        }
        userChanged( true);
        Panel.writingData = false;
        break;

      case 21: // update temperature text using slider
        Panel.writingData = true;
        temperatureTextField.setText( Utilities.toString( getSlider( temperatureSlider, getTempOffset(), tempPlaceMult), Constants.temperaturePlaces));

      // Temperature is always stored in Celsius: a Fahrenheit entry is converted with (t - 32) *
      // 5/9, so 77 becomes 25.
      case 22: // store temperature
        float t = Utilities.toFloatNeg( temperatureTextField.getText(), 0f);
        if (temperatureUnitsCheckBox.isSelected()) t = (t - 32f)*5f/9f;
        ((Location) current).temperature[currentHour] = t;
        if (!Panel.writingData) {
          Panel.writingData = true;
          // The slider shows the displayed unit, so the stored Celsius value is turned back into
          // Fahrenheit before positioning it: 25 becomes 77.
          if (temperatureUnitsCheckBox.isSelected()) t = t*9f/5f + 32f;
          setSlider( temperatureSlider, t, getTempOffset(), tempPlaceMult);
        }
        userChanged( true);
        Panel.writingData = false;
        break;

      case 23: // store speed
        // Speed is stored in km/h: a miles-per-hour entry is multiplied by milesToKilometers. The
        // linked box sends it to one or both groups as in storePercentage.
        boolean linked = linkedCheckBox.isSelected();
        if (currentStandard || linked) ((Location) current).standardSpeed[currentHour] = Utilities.toFloat( speedTextField.getText(), 0f)*(speedUnitsCheckBox.isSelected() ? Constants.milesToKilometers : 1f);
        if (!currentStandard || linked) ((Location) current).multiStopSpeed[currentHour] = Utilities.toFloat( speedTextField.getText(), 0f)*(speedUnitsCheckBox.isSelected() ? Constants.milesToKilometers : 1f);
        userChanged( true);
        break;

    }

    // Tells the inherited change tracking that the location was modified.
    changed();

  }


   /**
   *  Check to see if current location is using the same driving style and soak-time percentages.
   */

  private boolean isLinked() {

    // True only when, for the current hour, both distributions and both speeds are exactly equal
    // in the two groups; floats are compared with !=, so values differing only by rounding count
    // as unlinked. Loop bounds come from the multi-stop arrays.
    for (int i=0; i<((Location) current).multiStopDrivingStyleDistribution[currentHour].length; i++) {
      if (((Location) current).multiStopDrivingStyleDistribution[currentHour][i] != ((Location) current).standardDrivingStyleDistribution[currentHour][i]) {
        return false;
      }
    }

    for (int i=0; i<((Location) current).multiStopSoakTimeDistribution[currentHour].length; i++) {
      if (((Location) current).multiStopSoakTimeDistribution[currentHour][i] != ((Location) current).standardSoakTimeDistribution[currentHour][i]) {
        return false;
      }
    }

    if (((Location) current).multiStopSpeed[currentHour] != ((Location) current).standardSpeed[currentHour]) {
      return false;
    }

    return true;

  }


  /**
   * Set tabs as same percentages when linked check box selected.
   */

  final void linkChanged() {
    
    // Runs when the linked box changes. Checking it while the groups differ asks the user to copy
    // the shown tab's current hour over the other group; a refusal unchecks the box. Unchecking
    // copies nothing.
    if (current == null) return;
    
    // check if been changed as a result of writing hour
    if (Panel.writingData) return;

    // set other vehicle group (tab) data to match current group if the linked check box is selected
    if (linkedCheckBox.isSelected() && !isLinked()) {

      // set writing lock
      Panel.writingData = true;
      
      // standard group
      if (standardCheckBox.isSelected()) {
        // From the standard tab question 4 copies standard into multi-stop; from the multi-stop
        // tab question 3 copies the other way. Only the current hour's distributions and speed are
        // copied.
        if (AlertPanel.question( 4)) {
          for (int i=0; i<((Location) current).multiStopDrivingStyleDistribution[currentHour].length; i++) {
            ((Location) current).multiStopDrivingStyleDistribution[currentHour][i] = ((Location) current).standardDrivingStyleDistribution[currentHour][i];
          }
          for (int i=0; i<((Location) current).multiStopSoakTimeDistribution[currentHour].length; i++) {
            ((Location) current).multiStopSoakTimeDistribution[currentHour][i] = ((Location) current).standardSoakTimeDistribution[currentHour][i];
          }
          ((Location) current).multiStopSpeed[currentHour] = ((Location) current).standardSpeed[currentHour];
          changed();
        } else linkedCheckBox.setSelected( false);
      } else {

        // multi-stop group
        if (AlertPanel.question( 3)) {
          for (int i=0; i<((Location) current).standardDrivingStyleDistribution[currentHour].length; i++) {
            ((Location) current).standardDrivingStyleDistribution[currentHour][i] = ((Location) current).multiStopDrivingStyleDistribution[currentHour][i];
          }
          for (int i=0; i<((Location) current).standardSoakTimeDistribution[currentHour].length; i++) {
            ((Location) current).standardSoakTimeDistribution[currentHour][i] = ((Location) current).multiStopSoakTimeDistribution[currentHour][i];
          }
          ((Location) current).standardSpeed[currentHour] = ((Location) current).multiStopSpeed[currentHour];
          changed();
        } else linkedCheckBox.setSelected( false);

      }

      // end writing lock
      Panel.writingData = false;

    }

  }


  /**
   *  Set check box as to whether hour was user entered or computer calculated.
   */

  private void userChanged( boolean c) {
    
    // prevent events from triggering changes
    Panel.writingData = true;

    // change in current
    ((Location) current).userEntered[currentHour] = c;
    // The check box is set while writingData is held, so the no-argument userChanged returns early
    // instead of storing again.
    userEnteredCheckBox.setSelected( c);
    changed();

    // allow for events to trigger changes
    Panel.writingData = false;

  }


  /**
   * Handles clicks on the user-entered box; clearing it first shows notification 5, then stores
   * the new state for the current hour.
   */
  final void userChanged() {

    if (current == null) return;

    // check if been changed as a result of writing location
    if (Panel.writingData) return;

    boolean c = userEnteredCheckBox.isSelected();
    if (!c) AlertPanel.notification( 5);
    userChanged( c);

  }


  /**
   * Picks the slider offset for the temperature unit shown, since Celsius and Fahrenheit sliders
   * use different offsets and ranges.
   */
  private int getTempOffset() {
    int offset = Constants.celsiusOffset;
    if (temperatureUnitsCheckBox.isSelected()) offset = Constants.fahrenheitOffset;
    return offset;
  }


  /**
   *  Get actual slider value.
   */

  private float getSlider( JSlider slider, int offset, int divisor) {
    // Inverse of setSlider: with offset 40 and divisor 10, a slider value of 650 gives 650/10 - 40
    // = 25.0.
    return (float) slider.getValue()/divisor - offset;
  }


  /**
   *  Set slider value.
   */

  private void setSlider( JSlider slider, float value, int offset, int multiplier) {
    // Shifts by the offset so negative values stay at or above the slider's minimum of 0, scales
    // by the place multiplier and rounds: 25.0 with offset 40 and multiplier 10 gives 650.
    slider.setValue( (int) Utilities.round( (value + offset)*multiplier, 0));
  }

  
 /**
   *  Change units of altitude from meters to feet (or vice versa).
   */

  final void altitudeUnitsChanged() {
    // Shows the stored meters in the selected unit, multiplying by metersToFeet for feet, under
    // writingData so the refill is not stored back.
    Panel.writingData = true;
    if (current != null) altitudeTextField.setText( Utilities.toString( ((Location) current).altitude*(altitudeUnitsCheckBox.isSelected() ? Constants.metersToFeet : 1f), Constants.altitudePlaces));
    Panel.writingData = false;
  }


  /**
   *  Update distance (or time) text field.
   */

  private void writeDistanceTime() {  

    // Needs a current location. timeValid picks which stored value is shown: time in hours, or
    // times 60 in the minutes state, so 1.5 shows as 90; otherwise kilometers, or divided by
    // milesToKilometers in the miles state.
    Panel.writingData = true;

    // get distance or time input -----------------------------------------------
    if (((Location) current).timeValid[currentHour]) distanceTextField.setText( Utilities.toString( ((Location) current).time[currentHour]*(distanceTimeMultiStateToggle.getSelected() == 3 ? 60f : 1f), Constants.timePlaces));
    else distanceTextField.setText( Utilities.toString( ((Location) current).distance[currentHour]/(distanceTimeMultiStateToggle.getSelected() == 1 ? Constants.milesToKilometers : 1f), Constants.distancePlaces));

    Panel.writingData = false;

  }


  /**
   * Get distance (or time) input in desired units.
   */

  final void distanceTimeMultiStateChanged() {
    // States 0 and 1 mean distance input. When the stored timeValid disagrees with the new state
    // it is flipped and the record marked changed: stored time and a switch to kilometers sets
    // timeValid false.
    if (current != null) {

      // check for change in time/distance validity
      boolean distanceValid = distanceTimeMultiStateToggle.getSelected() < 2;
      if (((Location) current).timeValid[currentHour] == distanceValid) {
        ((Location) current).timeValid[currentHour] = !distanceValid;
        changed();
      }

      // toggle speed edit fields based on validity
      speedTextField.setEnabled( distanceValid);
      // Speed is only editable when the hour is entered as a distance.
      speedUnitsCheckBox.setEnabled( distanceValid);
      
      writeDistanceTime();
      
    }
  }


  /**
   *  Change units of average speed in kilometers per hour to miles per hour (or vice versa).
   */

  final void speedUnitsChanged() {

    // Shows the stored km/h speed of the shown tab in the selected unit; writeDrivingStyle also
    // calls this so the speed follows tab changes.
    Panel.writingData = true;

    if (current != null) {
      if (currentStandard) speedTextField.setText( Utilities.toString( ((Location) current).standardSpeed[currentHour]/(speedUnitsCheckBox.isSelected() ? Constants.milesToKilometers : 1f), Constants.speedPlaces));
      else speedTextField.setText( Utilities.toString( ((Location) current).multiStopSpeed[currentHour]/(speedUnitsCheckBox.isSelected() ? Constants.milesToKilometers : 1f), Constants.speedPlaces));
    }

    Panel.writingData = false;

  }


  /**
   * Shows the stored Celsius temperature in the selected unit and switches the slider's maximum to
   * that unit's range.
   */
  final void temperatureUnitsChanged() {

    Panel.writingData = true;

    if (current != null) {

      float t = ((Location) current).temperature[currentHour];
      
      if (temperatureUnitsCheckBox.isSelected()) {
        // Celsius to Fahrenheit for display only; storeValue converts back before storing.
        t = t*9f/5f + 32f;
        temperatureSlider.setMaximum( Constants.fahrenheitRange*tempPlaceMult);
      } else {
        temperatureSlider.setMaximum( Constants.celsiusRange*tempPlaceMult);
      }
      
      t = Utilities.round( t, Constants.temperaturePlaces);
      temperatureTextField.setText( Utilities.toString( t));
      // The slider is set after its maximum changes so the new value falls inside the new range.
      setSlider( temperatureSlider, t, getTempOffset(), tempPlaceMult);
    }

    Panel.writingData = false;

  }


  /**
   * Needs a non-null current. Fills the location-wide widgets under writingData, then calls the
   * helpers that manage the flag themselves. Panel.changedFleet and changedBase are raised here as
   * storeValue does for fleet and base changes.
   */
  private void writeLocation() {

    // prevent events from triggering changes
    Panel.writingData = true;
    Panel.changedFleet = true;
    Panel.changedBase = true;

    Panel.fleetComboBox.setSelectedIndex( ((Location) current).fleet != null ? ((Location) current).fleet.index : -1);
    Panel.baseComboBox.setSelectedIndex( ((Location) current).base != null ? ((Location) current).base.index : -1);
    // The date indexes are set before writeDay, which reads them from the location to find the
    // weekday.
    dayComboBox.setSelectedIndex( ((Location) current).day);
    monthComboBox.setSelectedIndex( ((Location) current).month);
    yearComboBox.setSelectedIndex( ((Location) current).year);
    writeDay();

    // display location input data -----------------------------------------------
    imComboBox.setSelectedIndex( ((Location) current).imClass);
    dayComboBox.setSelectedIndex( ((Location) current).day);
    monthComboBox.setSelectedIndex( ((Location) current).month);
    yearComboBox.setSelectedIndex( ((Location) current).year);

    gasOverallComboBox.setSelectedIndex( ((Location) current).gasOverall);
    gasLeadComboBox.setSelectedIndex( ((Location) current).gasLead);
    gasSulfurComboBox.setSelectedIndex( ((Location) current).gasSulfur);
    gasBenzeneComboBox.setSelectedIndex( ((Location) current).gasBenzene);
    gasOxygenateComboBox.setSelectedIndex( ((Location) current).gasOxygenate);

    dieselOverallComboBox.setSelectedIndex( ((Location) current).dieselOverall);
    dieselSulfurComboBox.setSelectedIndex( ((Location) current).dieselSulfur);

    // AC use is stored as a fraction and shown as a percentage rounded to Constants.acPlaces; the
    // same rounded number positions the slider.
    float x = Utilities.round( ((Location) current).acPercentage*100f, Constants.acPlaces);
    acTextField.setText( Utilities.toString( x));
    setSlider( acSlider, x, Constants.acOffset, acPlaceMult);

    // Road grade is shown as stored, rounded to its display places.
    x = Utilities.round( ((Location) current).roadGrade, Constants.roadGradePlaces);
    roadGradeTextField.setText( Utilities.toString( x));
    setSlider( roadGradeSlider, x, Constants.roadGradeOffset, roadPlaceMult);

    // finished with synchronization
    Panel.writingData = false;

    // display altitude
    altitudeUnitsChanged();

    // display values of the current hour
    writeHour(); 

  }


  /**
   * Update interface with values from location.
   */

  private void writeHour() {

    // prevent events from triggering changes
    Panel.writingData = true;

    // set check box
    linkedCheckBox.setSelected( isLinked());

    // Fills the per-hour widgets for currentHour; the linked box above is set from isLinked so it
    // reflects whether the two groups already match.
    startUpsTextField.setText( Utilities.toString( ((Location) current).startUps[currentHour], Constants.startUpsPlaces));

    // Humidity fraction shown as a percentage, e.g. 0.65 shows 65, with the slider set to the same
    // rounded value.
    float x = Utilities.round( ((Location) current).humidity[currentHour]*100f, Constants.humidityPlaces);
    humidityTextField.setText( Utilities.toString( x, Constants.humidityPlaces));
    setSlider( humiditySlider, x, Constants.humidityOffset, humidPlaceMult);

    // match distance/time toggle to the stored input type
    if (((Location) current).timeValid[currentHour]) {
      // Moves the toggle only when its kind is wrong: stored time with a distance state goes to
      // hours, stored distance with a time state goes to kilometers; a matching unit is kept.
      if (distanceTimeMultiStateToggle.getSelected() < 2) distanceTimeMultiStateToggle.setSelected( 2);
    } else {
      if (distanceTimeMultiStateToggle.getSelected() > 1) distanceTimeMultiStateToggle.setSelected( 0);
    }

    userEnteredCheckBox.setSelected( ((Location) current).userEntered[currentHour]);

    // Released before the helpers below, since each sets and clears the flag itself.
    Panel.writingData = false;

    // display distance (or time)
    writeDistanceTime();
    
    // set temperature
    temperatureUnitsChanged();
    
    // writeDrivingStyle uses currentStandard as it stands; vehicleGroupChanged is what refreshes
    // it from the tab.
    writeDrivingStyle();

  }


  /**
   * 
   * Update interface with values from driving style.
   */

  private void writeDrivingStyle() {
    
    // input data, try to synch
    Panel.writingData = true;
    
    // Shows the shown tab's fractions as percentages, e.g. 0.125 shows 12.5.
    if (currentStandard) {
      for (int i=0; i<drivingStyleTextField.length; i++) drivingStyleTextField[i].setText(Utilities.toString(((Location) current).standardDrivingStyleDistribution[currentHour][i]*100, Constants.percentagePlaces, 0));
      for (int i=0; i<soakTimeTextField.length; i++) soakTimeTextField[i].setText(Utilities.toString(((Location) current).standardSoakTimeDistribution[currentHour][i]*100, Constants.percentagePlaces, 0) );
    } else {
      for (int i=0; i<drivingStyleTextField.length; i++) drivingStyleTextField[i].setText(Utilities.toString(((Location) current).multiStopDrivingStyleDistribution[currentHour][i]*100, Constants.percentagePlaces, 0) );
      for (int i=0; i<soakTimeTextField.length; i++) soakTimeTextField[i].setText(Utilities.toString(((Location) current).multiStopSoakTimeDistribution[currentHour][i]*100, Constants.percentagePlaces, 0) );
    }

    // no longer need to synch on/off
    Panel.writingData = false;
    
    // update speed with standard or multi-stop
    speedUnitsChanged();
    
    // check percentages
    totalDrivingStylePercentages();
    // Totals are rechecked after every refill so their colors match the values shown.
    totalSoakTimePercentages();
    
  }
  

  /**
   * The java.util.Date constructor takes years since 1900, a zero-based month and a one-based day,
   * so the year index plus yearShift is used and the stored day gets 1 added; index 0 is taken as
   * 1900 + 90 = 1990 here. getDay returns 0 for Sunday through 6 for Saturday, which indexes the
   * translated weekday names.
   */
  private void writeDay() {
    dayLabel.setText( Translation.daysOfTheWeek[IVEModel.getLanguage()][(new Date( ((Location) current).year+yearShift, ((Location) current).month, ((Location) current).day+1)).getDay()]);
  }


  /**
   * Clamps the day combo to the selected month's length. Indexes are zero-based, so maxDay is the
   * last valid day index: 30 for 31-day months and 29 for April, June, September and November.
   */
  private void validateDate() {
  	
  	int maxDay;
  	
  	switch(monthComboBox.getSelectedIndex()) {
	  	case 3:
	  	case 5:
	  	case 8:
	  	case 10:
	  	  maxDay = 29;
	    		break;
	  	case 1:
		  	// Years since 1900 again. y/4 rounded to two places equals y/4 rounded to none only
		  	// when y is divisible by 4: index 6 gives 96 and 24.00, a 29-day February; index 7
		  	// gives 97 and 24.25, a 28-day February.
		  	float y = yearComboBox.getSelectedIndex()+yearShift;
		  	if (Utilities.round(y/4f, 2) == Utilities.round(y/4f, 0)) maxDay = 28;
		  	else maxDay = 27;
		  	break;
    	case 0:
      case 2:
    	case 4:
    	case 6:
    	case 7:
    	case 9:
    	case 11:
    	default:
    		maxDay = 30;
    }
  	
  	// A day past the month's end is moved to its last day, e.g. day index 30 in June becomes 29;
  	// selecting the index fires the day combo's listener.
  	if (dayComboBox.getSelectedIndex() > maxDay) dayComboBox.setSelectedIndex( maxDay);
    
  }

  
  /** --------------------------------- MENUS ---------------------------------------- */


  // rename current location

  public void rename() { rename( Panel.locationComboBox); }


  // export current location to text file

  public void toText() {
    // Exports the current location as tab-separated lines through Data's export calls; current
    // must not be null. Values are written in stored units, meters, kilometers, hours, km/h and
    // Celsius, with fractions multiplied by 100. An IOException shows notification 10.
    try {
      Location x = (Location) current;
      String tab = "\t";
      Data.exportStart( x.name);
      Data.exportLine( "Location:\t"+x.name);
      Data.exportLine( "\tVarious Inputs\tLatitude\tLongitude\tAltitude\tUnits");
      Data.exportLine( "Location Info:\t\t\t\t"+(x.altitude)+tab+"m"+tab+"m=meters, ft=feet");
      Data.exportLine( "\tMM/DD/YYYY");
      // Zero-based month and day indexes get 1 added and the year index gets firstYear added back.
      Data.exportLine( "Date:\t"+(x.month+1)+"/"+(x.day+1)+"/"+(x.year+Constants.firstYear));
      Data.exportLine( "\t\tUnits");
      Data.exportLine( "Road Grade:\t"+(x.roadGrade)+tab+"%"+tab+"positive value is uphill,negative number is downhill");
      // Combo settings are stored as indexes and exported as the translated text of the current
      // language.
      Data.exportLine( "I/M Class:\t"+(Translation.imClassTypes[IVEModel.getLanguage()][x.imClass])+tab+"none"+tab+"enter text for one of five options");
      Data.exportLine( "Percent AC In Use at 80 F (27 C):\t"+(x.acPercentage*100)+tab+"%"+tab+"percent of public with AC on vehicle using AC at 80F (27C) ambient temperature");
      Data.exportLine( "Fleet File to Use:\t"+(x.fleet != null ? x.fleet.name : ""));
      Data.exportLine( "Interpolation File to Use:\tfeature currently unavailable\tA blank will be interpreted to use a linear fit for missing hours");
      Data.exportLine( "");
      Data.exportLine( "\tOverall\tLead(Pb)\tSulfur(S)\tBenzene\tOxygenate");
      Data.exportLine( "Gasoline:"
      	+tab+Translation.gasOverallTypes[IVEModel.getLanguage()][x.gasOverall]
      	+tab+Translation.gasLeadTypes[IVEModel.getLanguage()][x.gasLead]
      	+tab+Translation.gasSulfurTypes[IVEModel.getLanguage()][x.gasSulfur]
      	+tab+Translation.gasBenzeneTypes[IVEModel.getLanguage()][x.gasBenzene]
      	+tab+Constants.gasOxygenateTypes[x.gasOxygenate]
      	+tab+"Enter gasoline related data.");
      Data.exportLine( "Diesel:"
      	+tab+Translation.dieselOverallTypes[IVEModel.getLanguage()][x.dieselOverall]
      	+tab+"N/A"
      	+tab+Translation.dieselSulfurTypes[IVEModel.getLanguage()][x.dieselSulfur]
      	+tab+"N/A"+tab+"N/A"+tab+"Enter diesel related data.");
      Data.exportLine( "");
      // One block per hour: the standard group's distributions are written as Group 1 and the
      // multi-stop group's as Group 2.
      for (int h=0; h<Constants.hours.length; h++) {
        Data.exportLine( "Description:\t\tUnits\t\t\t\t\tDriving Style Distribution (Facility Cycle Distribution)--Group 1 Vehicles");
        String outLine = "Time Period"+tab+h+tab+"hr"+tab;
        for (int i=0; i<Constants.drivingStyleCategories.length; i++) {
          outLine +=  "FC"+i+tab;
        }
        Data.exportLine( outLine+"Total");
        outLine = "Total Distance (or Time) Driven:"
          +tab+(x.timeValid[h] ? x.time[h]+tab+"hr" : x.distance[h]+tab+"km");
        for (int i=0; i<Constants.drivingStyleCategories.length; i++) {
          outLine += tab+(x.standardDrivingStyleDistribution[h][i]*100)+"%";
        }
        Data.exportLine( outLine);
        Data.exportLine( "Number of Statups:\t"+(x.startUps[h])+tab+"S"+tab+tab+tab+tab+tab+"Soak Time Distribution--Group 1 Vehicles");
        outLine = "Temperature:\t"+(x.temperature[h])+tab+"C";
        for (int i=0; i<Constants.soakTimeCategories.length; i++) {
          outLine +=  tab+(x.standardSoakTimeDistribution[h][i]*100)+"%";
        }
        Data.exportLine( outLine);
        // Humidity is a stored fraction, so it is multiplied by 100; the other columns are fixed
        // headings.
        Data.exportLine( "Relative Humidity:\t"+x.humidity[h]*100+tab+"%"+tab+"0"+tab+".08"+tab+"0.25"+tab+"0.5"+tab+"1"+tab+"2"+tab+"4"+tab+"6"+tab+"9"+tab+"12+"+tab+"Length of Time between Startups");
        Data.exportLine( "Average Velocity for Group 1 Vehicles:\t"+(x.standardSpeed[h])+tab+"km/hr"+tab+"0-.0833"+tab+".0833-.25"+tab+".25-.5"+tab+".5-1"+tab+"1-2"+tab+"2-4"+tab+"4-6"+tab+"6-9"+tab+"9-12"+tab+"12+");
        Data.exportLine( "Average Velocity for Group 2 Vehicles:\t"+(x.multiStopSpeed[h])+tab+"km/hr"+tab+tab+tab+tab+tab+"Driving Style Distribution (Facility Cycle Distribution)--Group 2 Vehicles");
        outLine = "Units\t\t\t";
        for (int i=0; i<Constants.drivingStyleCategories.length; i++) {
          outLine +=  "FC"+i+tab;
        }
        Data.exportLine( outLine+"Total");
        outLine = "sec=seconds, min=minutes, hr=hours, Mhr=1000's of hours\t\t";
        for (int i=0; i<Constants.drivingStyleCategories.length; i++) {
          outLine += tab+(x.multiStopDrivingStyleDistribution[h][i]*100)+"%";
        }
        Data.exportLine( outLine);
        Data.exportLine( "km=kilometers,Mkm=1000s of kilometers,mi=miles,Mmi=thousands of miles\t\t\t\t\t\t\tSoak Time Distribution--Group 2 Vehicles");
        outLine = "S=single units, M=1000's\t\t";
        for (int i=0; i<Constants.soakTimeCategories.length; i++) {          
          outLine += tab+(x.multiStopSoakTimeDistribution[h][i]*100)+"%";
        }
        Data.exportLine( outLine);
        Data.exportLine( "C=degrees Centigrade,F=degrees Fahrenheit\t\t\t0\t.08\t0.25\t0.5\t1\t2\t4\t6\t9\t12+\tLength of Time between Startups");
        Data.exportLine( "m/s= meters/second, mph= miles per hour, km/hr=kilometers/hour\t\t\t0-.0833\t.0833-.25\t.25-.5\t.5-1\t1-2\t2-4\t4-6\t6-9\t9-12\t12+");
      }
      // A closing "end" line is written before the export is closed.
      Data.exportLine( "end");
      Data.exportClose();
    } catch (IOException e) {
      AlertPanel.notification( 10);
    }
  }


  /**
   * Removes the location through the inherited delete and takes it out of both list models;
   * locationChanged runs last so current is re-read from the combo's new selection.
   */
  public void delete() {
    delete( Panel.locationComboBox);
    Panel.inListModel.removeElement( current);
    Panel.availableListModel.removeElement( current);
    locationChanged();
  }


  /**
   * An empty name from the text prompt cancels. The new location starts with today's date, turned
   * into the zero-based day index, the zero-based month and a year index of years since 1900 minus
   * yearShift, and is linked to the first base.
   */
  public void newLocation() {
    String name = AlertPanel.getText( 19);
    if (!name.equals("")) {
      Location x = Data.newLocation( name);
      Date d = new Date();
      x.day = d.getDate()-1;
      x.month = d.getMonth();
      x.year = d.getYear()-yearShift;
      x.base = Data.getBase( 0);
      x.baseID = x.base.id;
      newItemAdded( x);
    }
  }


  /**
   * Adds the new location to the available list and its name to the end of the shared combo, then
   * selects it by x.index, which assumes that index matches its position in the combo.
   */
  public void newItemAdded( DataStructure item) {
    Location x = (Location) item;
    Panel.availableListModel.addElement( x);
    Panel.locationComboBox.addItem( x.name);
    // Selecting the new entry may also fire locationComboBoxListener. The explicit locationChanged
    // makes sure the panel shows the new location either way.
    Panel.locationComboBox.setSelectedIndex( x.index);
    locationChanged();
  }


}

import java.awt.Color;
import java.awt.Font;
import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/*
 * Constant values, file paths, icons, colours and unit tables, plus two
 * factory methods that build the default group and base objects.
 */
final class Constants {
	// Program specific information
	static final String version = "2.0.2";
	/**
	 * These file versions are stamped onto new objects by getDefaultGroup and getDefaultBase.
	 * Raising one changes the version that every new default object carries.
	 */
	static final byte locationVersion = 3;								// Version of location files (.lct).
	static final byte fleetVersion = 2;									// Version of fleet files (.flt).
	static final byte groupVersion = 2;									// Version of group files (.grp).
	static final byte baseVersion = 2;									// Version of base files (.bse).
	static final String locationExtension = ".lct";						// File extension used for locations.
	static final String fleetExtension = ".flt";						// File extension used for fleets.
	static final String groupExtension = ".grp";						// File extension used for groups.
	static final String baseExtension = ".bse";							// File extension used for bases.
	static final String textExtension = ".txt";							// File extension used for text files.
	/**
	 * Fields are split on a tab, so a field value must not contain a tab.
	 */
	static final String textSeparator = "\t";							// Delimits the fields in a text element.
 	/**
 	 * The tag includes its trailing colon, so the text must match exactly when a record is read.
 	 */
 	static final String locationTag = "Location:";						// Tag used to signify the start of a location record.
	static final String fleetTag = "Fleet:";							// Tag used to signify the start of a fleet record.
	static final String baseTag = "Base Adjustments:";					// Tag used to signify the start of a base record.
	static final String resultsTag = "Calculation Results:";			// Tag used to signify the start of a result record.
	/**
	 * The same tag ends a whole file or a single data structure.
	 */
	static final String fileEndTag = "end";								// Tag used to signify the end of a file (or data structure).
	static final String defaultFileName = "unnamed";					// Default file name to use when saving records to disk.
	/**
	 * The maximum length is 20 characters. defaultFileName, "unnamed", fits within this limit.
	 */
	static final int maxFileNameLength = 20;							// Maximum length of a file name.
	/**
	 * Together with closeEnoughHigh this makes a band of plus or minus 0.25 percent around a ratio
	 * of 1. For example, 0.998 falls inside the band and 0.997 falls outside it.
	 */
	static final float closeEnoughLow = 0.9975f;						// Lowest ratio a regression can receive without being check for a better fit.
	static final float closeEnoughHigh = 1.0025f;						// Highest ratio a regression can receive without being check for a better fit.
	static final String fileFolder = "IVE data";						// Folder that all IVE data files reside in.
	/**
	 * The version string is part of this path, so changing version moves dataFolder,
	 * graphicsFolder and every data file and icon below. The folder name must match the installed
	 * bundle.
	 */
	static final String internalFolder = "IVE Model " + version + ".app/Contents/Resources/Java"; // Folder holding the program's internal resources.
	static final String exportFolder = "exports/";						// Folder for exported files.
	/**
	 * This is a relative path, so java.io.File resolves it against the working directory, not
	 * against this class's location.
	 */
	static final String dataFolder = internalFolder + "/intInfo/";				// Location for the text files.
	static final String graphicsFolder = internalFolder + "/intInfo/graphics/";	// Location for the program graphics.
	static final String preferencesFileName = "preferences";			// Name/location of the preferences file.

	static final File acetaldehydesBaseRates = new File(dataFolder + "ACEber.txt");
	static final File benzeneBaseRates = new File(dataFolder + "BENZber.txt");
	static final File butadieneBaseRates = new File(dataFolder + "BUTAber.txt");
	static final File ch4BaseRates = new File(dataFolder + "CH4ber.txt");
	static final File co2BaseRates = new File(dataFolder + "CO2ber.txt");
	static final File coBaseRates = new File(dataFolder + "COber.txt");
	static final File formaldehydesBaseRates = new File(dataFolder + "FORMber.txt");
	static final File leadBaseRates = new File(dataFolder + "LEADber.txt");
	static final File n2oBaseRates = new File(dataFolder + "N2Ober.txt");
	static final File nh3BaseRates = new File(dataFolder + "NH3ber.txt");
	static final File noxBaseRates = new File(dataFolder + "NOXber.txt");
	static final File pmBaseRates = new File(dataFolder + "PMber.txt");
	static final File soxBaseRates = new File(dataFolder + "SOXber.txt");
	static final File vocBaseRates = new File(dataFolder + "VOCber.txt");
	static final File vocEvapBaseRates = new File(dataFolder + "EVAPber.txt");

	static final File acetaldehydesAdjustments = new File(dataFolder + "ACEadj.txt");
	static final File benzeneAdjustments = new File(dataFolder + "BENZadj.txt");
	static final File butadieneAdjustments = new File(dataFolder + "BUTAadj.txt");
	static final File ch4Adjustments = new File(dataFolder + "CH4adj.txt");
	static final File coAdjustments = new File(dataFolder + "COadj.txt");
	static final File formaldehydesAdjustments = new File(dataFolder + "FORMadj.txt");
	static final File n2oAdjustments = new File(dataFolder + "N2Oadj.txt");
	static final File nh3Adjustments = new File(dataFolder + "NH3adj.txt");
	static final File noxAdjustments = new File(dataFolder + "NOXadj.txt");
	static final File pmAdjustments = new File(dataFolder + "PMadj.txt");
	static final File soxAdjustments = new File(dataFolder + "SOXadj.txt");
	static final File vocAdjustments = new File(dataFolder + "VOCadj.txt");
	static final File vocEvapAdjustments = new File(dataFolder + "EVAPadj.txt");

	/**
	 * ImageIcon loads these images when Constants is first used. A missing image does not throw;
	 * it gives an icon with no usable size.
	 */
	static final Icon alertPanelBackgroundIcon = new ImageIcon(graphicsFolder + "alertBackground.jpg");
	static final Icon criteriaBackgroundIcon = new ImageIcon(graphicsFolder + "criteriaResPanel.jpg");
	static final Icon toxicsBackgroundIcon = new ImageIcon(graphicsFolder + "toxicsResPanel.jpg");
	static final Icon globalBackgroundIcon = new ImageIcon(graphicsFolder + "globalResPanel.jpg");

	static final Icon moveUpButtonIcon = new ImageIcon(graphicsFolder + "up.jpg");
	static final Icon moveUpSelectedIcon = new ImageIcon(graphicsFolder + "upclick.jpg");
	static final Icon moveDownButtonIcon = new ImageIcon(graphicsFolder + "down.jpg");
	static final Icon moveDownSelectedIcon = new ImageIcon(graphicsFolder + "downclick.jpg");
	static final Icon pageUpButtonIcon = new ImageIcon(graphicsFolder + "top.jpg");
	static final Icon pageUpSelectedIcon = new ImageIcon(graphicsFolder + "topclick.jpg");
	static final Icon pageDownButtonIcon = new ImageIcon(graphicsFolder + "bottom.jpg");
	static final Icon pageDownSelectedIcon = new ImageIcon(graphicsFolder + "bottomclick.jpg");

	static final Icon barButtonIcon = new ImageIcon(graphicsFolder + "barButton.jpg");

	static final Icon lockUpIcon = new ImageIcon(graphicsFolder + "lockopen.jpg");
	static final Icon lockDownIcon = new ImageIcon(graphicsFolder + "lockclosed.jpg");
	static final Icon computerEnteredIcon = new ImageIcon(graphicsFolder + "computerEntered.jpg");
	static final Icon userEnteredIcon = new ImageIcon(graphicsFolder + "userEntered.jpg");
	static final Icon linkedIcon = new ImageIcon(graphicsFolder + "linked.jpg");
	static final Icon unlinkedIcon = new ImageIcon(graphicsFolder + "unlinked.jpg");

	static final Icon coDeselectedIcon = new ImageIcon(graphicsFolder + "coDeSel.jpg");
	static final Icon vocDeselectedIcon = new ImageIcon(graphicsFolder + "vocDeSel.jpg");
	static final Icon vocEvapDeselectedIcon = new ImageIcon(graphicsFolder + "VOCevapDeSel.jpg");
	static final Icon noxDeselectedIcon = new ImageIcon(graphicsFolder + "noxDeSel.jpg");
	static final Icon soxDeselectedIcon = new ImageIcon(graphicsFolder + "soxDeSel.jpg");
	static final Icon pmDeselectedIcon = new ImageIcon(graphicsFolder + "pmDeSel.jpg");
	static final Icon leadDeselectedIcon = new ImageIcon(graphicsFolder + "leadDeSel.jpg");
	static final Icon butadieneDeselectedIcon = new ImageIcon(graphicsFolder + "butadieneDeSel.jpg");
	static final Icon acetaldehydesDeselectedIcon = new ImageIcon(graphicsFolder + "acetaldehydesDeSel.jpg");
	static final Icon formaldehydesDeselectedIcon = new ImageIcon(graphicsFolder + "formaldehydesDeSel.jpg");
	static final Icon nh3DeselectedIcon = new ImageIcon(graphicsFolder + "nh3DeSel.jpg");
	static final Icon benzeneDeselectedIcon = new ImageIcon(graphicsFolder + "benzeneDeSel.jpg");
	static final Icon co2DeselectedIcon = new ImageIcon(graphicsFolder + "co2DeSel.jpg");
	static final Icon n2oDeselectedIcon = new ImageIcon(graphicsFolder + "n2oDeSel.jpg");
	static final Icon ch4DeselectedIcon = new ImageIcon(graphicsFolder + "ch4DeSel.jpg");

	static final Icon coSelectedIcon = new ImageIcon(graphicsFolder + "coSel.jpg");
	static final Icon vocSelectedIcon = new ImageIcon(graphicsFolder + "vocSel.jpg");
	static final Icon vocEvapSelectedIcon = new ImageIcon(graphicsFolder + "VOCevapSel.jpg");
	static final Icon noxSelectedIcon = new ImageIcon(graphicsFolder + "noxSel.jpg");
	static final Icon soxSelectedIcon = new ImageIcon(graphicsFolder + "soxSel.jpg");
	static final Icon pmSelectedIcon = new ImageIcon(graphicsFolder + "pmSel.jpg");
	static final Icon leadSelectedIcon = new ImageIcon(graphicsFolder + "leadSel.jpg");
	static final Icon butadieneSelectedIcon = new ImageIcon(graphicsFolder + "butadieneSel.jpg");
	static final Icon acetaldehydesSelectedIcon = new ImageIcon(graphicsFolder + "acetaldehydesSel.jpg");
	static final Icon formaldehydesSelectedIcon = new ImageIcon(graphicsFolder + "formaldehydesSel.jpg");
	static final Icon nh3SelectedIcon = new ImageIcon(graphicsFolder + "nh3Sel.jpg");
	static final Icon benzeneSelectedIcon = new ImageIcon(graphicsFolder + "benzeneSel.jpg");
	static final Icon co2SelectedIcon = new ImageIcon(graphicsFolder + "co2Sel.jpg");
	static final Icon n2oSelectedIcon = new ImageIcon(graphicsFolder + "n2oSel.jpg");
	static final Icon ch4SelectedIcon = new ImageIcon(graphicsFolder + "ch4Sel.jpg");

	static final Icon alertQuestionIcon = new ImageIcon(graphicsFolder + "alertquest.jpg");
	static final Icon alertTextIcon = new ImageIcon(graphicsFolder + "alerttext.jpg");
	static final Icon alertExclamationIcon = new ImageIcon(graphicsFolder + "alertexclam.jpg");

	static final Icon baseCriteriaPanelBackground = new ImageIcon(graphicsFolder + "criteriapanel.jpg");
	static final Icon baseToxicsPanelBackground = new ImageIcon(graphicsFolder + "toxicspanel.jpg");
	static final Icon baseGlobalPanelBackground = new ImageIcon(graphicsFolder + "globalpanel.jpg");

	static final String noDataSymbol = "*";

	/**
	 * The technologies, index = position: a short made-up list that stands in for the model's
	 * own. Every calculation table holds one column per entry, in this order.
	 */
	static final technology[] technologyTypes = {
		new technology(0, "Auto/Sm Truck", "Petrol", "Light", "Carburetor", "None", "None", "<80K km"),
		new technology(1, "Auto/Sm Truck", "Petrol", "Light", "Carburetor", "None", "None", ">160K km"),
		new technology(2, "Auto/Sm Truck", "Petrol", "Light", "Carburetor", "2-Way", "PCV", "80-160K km"),
		new technology(3, "Auto/Sm Truck", "Petrol", "Light", "Single-Point Fuel Injection", "3-Way", "PCV", "<80K km"),
		new technology(4, "Auto/Sm Truck", "Petrol", "Light", "Multi-Point Fuel Injection", "3-Way", "PCV/Tank", "<80K km"),
		new technology(5, "Auto/Sm Truck", "Petrol", "Light", "Multi-Point Fuel Injection", "3-Way", "PCV/Tank", ">160K km"),
		new technology(6, "Auto/Sm Truck", "Petrol", "Medium", "Direct Injection", "3-Way/EGR", "PCV/Tank", "<80K km"),
		new technology(7, "Auto/Sm Truck", "Ethanol", "Light", "Multi-Point Fuel Injection", "3-Way", "PCV/Tank", "<80K km"),
		new technology(8, "Auto/Sm Truck", "Ethanol", "Light", "Carburetor", "None", "PCV", "80-160K km"),
		new technology(9, "Auto/Sm Truck", "Natural Gas", "Medium", "Single-Point Fuel Injection", "3-Way", "None", "<80K km"),
		new technology(10, "Auto/Sm Truck", "Propane", "Light", "Carburetor", "None", "None", "80-160K km"),
		new technology(11, "Auto/Sm Truck", "CNG/LPG", "Light", "Multi-Point Fuel Injection", "3-Way", "None", "<80K km"),
		new technology(12, "Auto/Sm Truck", "Diesel", "Light", "Pre-Chamber Injection", "None", "None", "<80K km"),
		new technology(13, "Auto/Sm Truck", "Diesel", "Medium", "Direct Injection", "Improved", "None", "80-160K km"),
		new technology(14, "Truck/Bus", "Diesel", "Heavy", "Direct Injection", "None", "None", "<80K km"),
		new technology(15, "Truck/Bus", "Diesel", "Heavy", "Direct Injection", "EGR/PM", "None", ">160K km"),
		new technology(16, "Truck/Bus", "Diesel", "Heavy", "Pre-Chamber Injection", "Improved", "None", "80-160K km"),
		new technology(17, "Truck/Bus", "Natural Gas", "Heavy", "Multi-Point Fuel Injection", "3-Way", "None", "<80K km"),
		new technology(18, "Truck/Bus", "Petrol", "Heavy", "Carburetor", "None", "None", ">160K km"),
		new technology(19, "Small Engine", "Petrol", "Light", "2-Cycle", "None", "None", "<25K km"),
		new technology(20, "Small Engine", "Petrol", "Light", "4-Cycle", "None", "None", "<25K km"),
		new technology(21, "Small Engine", "Petrol", "Light", "4-Cycle", "Catalyst", "None", "25-50K km"),
		new technology(22, "Small Engine", "Ethanol", "Light", "2-Cycle", "None", "None", "<25K km"),
		new technology(23, "Special", "Special", "Medium", "4-Cycle", "Catalyst", "None", "<80K km")
	};

	// Fleet information.  Used in laying out panels and maintaining consistency across pages.

	static final int fleetRows = 19;									// Number of rows on fleet table (has bearing on layout).
	/**
	 * Changing this row count changes the table layout. fleetRows, above, is separate and is 19.
	 */
	static final int baseRows = 18;										// Number of rows on base adjustments table (has bearing on layout).
	static final Font technologyFont = new Font("Dialog", Font.PLAIN, 10);	// Font used in technology drop down menus.
	static final int textHeight = 22;				// Base panel height used in laying out panels and displaying records for use.
	static final int elementListShift = 1;			// Shift in list label x location on element pages.
	static final int buttonSizeAdd = 0;				// Additional width needed by buttons on PC platforms.
	static final int buttonHeightAdd = 1;			// Additional height needed by buttons on PC platforms.
	static final int checkBoxHeightAdd = 0;			// Additional height needed by check boxes on PC platforms.
	static final int barShift = 1;					// Shift in button x location on Mac platform.
	static final int tabShift = 1;					// Shift in tab page on Mac platform.
	static final int deleteButtonAdd = 0;			// Deletes button sized not to be wider than create, modify, etc. buttons
	/**
	 * The Chinese limit is lower than the general limit of 45 characters.
	 */
	static final int alertCharacters = 45;			// Alert characters that will fit on one line.
	static final int alertCharactersChinese = 30;	// Chinese alert characters that will fit on one line.

	static final int header = 0;		// Reserves space at top for header information (i.e. file, edit).
	static final int top = 0;			// Reserves space at top for inset.
	/**
	 * This matches menu and textHeight, 22 pixels each. Keep them in step if the message area must
	 * line up with a text row.
	 */
	static final int bottom = 22;		// Reserves space at bottom for message area.
	static final int menu = 22;			// Reserves space at bottom for menu.
	static final int left = 0;			// Reserves space at left for inset.
	static final int right = 0;			// Reserves space at right for inset.

	/**
	 * Each record type has its own background tint, so panels can be told apart by colour.
	 */
	static final Color groupGray = new Color(221, 221, 221);	// Background color on group panels.
	static final Color locationGray = new Color(218, 229, 213);	// Background color on location panels.
	static final Color fleetGray = new Color(213, 222, 229);	// Background color on fleet panels.
	static final Color baseGray = new Color(229, 213, 213);		// Background color on base panels.

	static final Color boxWhite = new Color(255, 255, 255);		// White background color for boxes.
	/**
	 * Red marks a numeric entry, and percentageBlack marks an entry that is text only.
	 */
	static final Color percentageRed = new Color(200, 0, 0);		// Color to use in percentage box if a number is present.
	static final Color percentageBlack = new Color(0, 0, 0);		// Color to use in percentage box if text is exclusively present.

	/**
	 * Each of these counts is a number of decimal places used when formatting the matching
	 * quantity.
	 */
	static final int percentagePlaces = 2;	// Locations after the decimal.
	static final int multiplierPlaces = 3;	// Locations after the decimal.
	static final int altitudePlaces = 1;	// Locations after the decimal.
	static final int distancePlaces = 1;	// Locations after the decimal.
	static final int startUpsPlaces = 1;	// Locations after the decimal.
	static final int speedPlaces = 1;		// Locations after the decimal.
	static final int temperaturePlaces = 1;	// Locations after the decimal.
	static final int roadGradePlaces = 1;	// Locations after the decimal.
	static final int acPlaces = 1;			// Locations after the decimal.
	static final int humidityPlaces = 1;	// Locations after the decimal.
	static final int timePlaces = 2;		// Locations after the decimal.
	static final int answerPlaces = 2;		// Locations after the decimal.

	static final int acRange = 100;
	static final int acOffset = 0;
	/**
	 * With range 30 and offset 15, the span is centred on zero if the offset is subtracted, giving
	 * -15 to 15.
	 */
	static final int roadGradeRange = 30;
	static final int roadGradeOffset = 15;
	static final int humidityRange = 100;
	static final int humidityOffset = 0;
	static final int celsiusRange = 80;
	static final int celsiusOffset = 30;
	/**
	 * This is the Celsius span converted: 80 Celsius degrees × 1.8 = 144 Fahrenheit degrees. If
	 * the offset is the distance below zero, both describe the same interval, since -30 to 50 °C
	 * equals -22 to 122 °F. Change the Celsius and Fahrenheit pairs together.
	 */
	static final int fahrenheitRange = 144;
	static final int fahrenheitOffset = 22;

	/**
	 * This is the exact international mile, 1.609344 km. metersToFeet is 1 / 0.3048, rounded.
	 */
	static final float milesToKilometers = 1.609344f;
	static final float metersToFeet = 3.28084f;
	static final double averageSpeed = 32.2;

	static final float acAllOffTemp = 17;
	/**
	 * The pivot lies halfway between acAllOffTemp (17) and acAllOnTemp (37).
	 */
	static final float acPivotTemp = 27;
	static final float acAllOnTemp = 37;

	static final float coldTemperature = 8;
	static final float coolTemperature = 14;
	static final float warmTemperature = 28;
	static final float hotTemperature = 35;

	static final float lowHumidity = 0.3f;
	static final float highHumidity = 0.7f;

	static final float highAltitude = 1500;
	static final float mediumAltitude = 800;

	// Year information.  Determines starting year and number of years.
	static final int firstYear = 1990;
	/**
	 * Starting from firstYear 1990, 61 years cover 1990 through 2050 inclusive.
	 */
	static final int numberOfYears = 61;

	// Hour information.  Determines the default hour and the hour labels.
	static final int hoursDefault = 12;	// Hours are from 0 - 23.
	/**
	 * There are 24 entries, and the index equals the hour. Single-digit hours are padded with a
	 * leading space so that all labels are five characters wide.
	 */
	static final String[] hours = {" 0:00", " 1:00", " 2:00", " 3:00", " 4:00", " 5:00", " 6:00", " 7:00", " 8:00", " 9:00", "10:00",
																	"11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00",
																	"18:00", "19:00", "20:00", "21:00", "22:00", "23:00"};

	// Information used in converting units of weight.
	static final double[] unitsOfWeightValues = {0.001, 1, 1000, 1000000, 453.6, 907200.0};

	// Default IM class.
	static final int imClassDefault = 0;

	// Default fuel settings.
	static final int gasOverallDefault = 0;
	static final int gasLeadDefault = 0;
	static final int gasSulfurDefault = 2;
	static final int gasBenzeneDefault = 2;
	static final int gasOxygenateDefault = 0;
	static final int dieselOverallDefault = 1;
	static final int dieselSulfurDefault = 2;
	/**
	 * A default of 0 selects "0%" only if gasOxygenateDefault is used as an index into this array.
	 */
	static final String[] gasOxygenateTypes = {"0%", "1%", "2%", "2.5%"};

	// Driving style and soak time categories.
	static final String[] drivingStyleCategories = new String[] {"FC01", "FC02", "FC03", "FC04", "FC05", "FC06", "FC07", "FC08", "FC09", "FC10", "FC11", "FC12", "FC13", "FC14", "FC15", "FC16", "FC17", "FC18", "FC19", "FC20", "FC21", "FC22", "FC23", "FC24", "FC25", "FC26", "FC27", "FC28", "FC29", "FC30", "FC31", "FC32", "FC33", "FC34", "FC35", "FC36", "FC37", "FC38", "FC39", "FC40", "FC41", "FC42", "FC43", "FC44", "FC45", "FC46", "FC47", "FC48", "FC49", "FC50", "FC51", "FC52", "FC53", "FC54", "FC55", "FC56", "FC57", "FC58", "FC59", "FC60"};
	/**
	 * These are labels kept as text, so they display exactly as written. They are listed in
	 * ascending order.
	 */
	static final String[] soakTimeCategories = new String[] {"0.25", "0.5", "1", "2", "3", "4", "6", "8", "12", "18"};

	/**
	 * Builds a new Group on each call, so a caller can change the result without affecting other
	 * defaults. It is locked and not marked changed, so a fresh default does not count as unsaved.
	 * Its name and file name are empty and its id is 0.
	 */
	static final Group getDefaultGroup() {
		Group defaultGroup = new Group();
		defaultGroup.name = "";
		defaultGroup.fileName = "";
		defaultGroup.id = 0;
		defaultGroup.version = groupVersion;
		defaultGroup.locked = true;
		defaultGroup.changed = false;
		return defaultGroup;
	}

	/**
	 * Same rules as getDefaultGroup: a new Base on each call, locked, not marked changed, stamped
	 * with baseVersion.
	 */
	static final Base getDefaultBase() {
		Base defaultBase = new Base();
		defaultBase.name = "";
		defaultBase.fileName = "";
		defaultBase.id = 0;
		defaultBase.version = baseVersion;
		defaultBase.locked = true;
		defaultBase.changed = false;
		return defaultBase;
	}

}

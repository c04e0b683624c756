/*
 * Provides a Swing screen where the user assembles a group of locations and computes pollutant
 * emissions for it, either for one chosen hour or for every hour of the day. Locations move
 * between an available list and an in-group list, and the in-group list is kept in step with the
 * selected Group. Both calculate methods check every location in the group first. They then
 * rebuild each location's driving-style distributions, shifted by temperature-driven
 * air-conditioning load and road grade, into shared arrays that each PollutantData reads. The
 * calculate methods also record allDayDone, hourUsed, distancesUsed, techUsed and a copy of the
 * group, and export reads all of these later.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

class GroupPanel extends Panel
{
	
	// LISTS AND COMBO BOXES:
	JList inList, availableList;
	/**
	 * The index of groupComboBox decides group behaviour: index 0 is handled as a single-location
	 * group by addLocation. The selected indexes of hourComboBox and weightComboBox are passed
	 * directly to the pollutant display calls as hour and unit indexes.
	 */
	JComboBox groupComboBox, weightComboBox, hourComboBox;
	
	// BUTTONS:
	JButton calculateHourButton, calculateDayButton;
	JButton addButton, removeButton;
	
	// CHECK BOXES:
	JCheckBox criteriaCheckBox, toxicsCheckBox, globalWarmingCheckBox;
	
	// PANELS:
	JPanel criteriaPanel, toxicsPanel, globalWarmingPanel;
	
	// PARENT PANEL AND LABELS:
	JPanel panel;
	JLabel background, distanceLabel, startsLabel;
	
	// OTHER VARIABLES:
	boolean allDayDone = false;
	/**
	 * Array order matters: index i matches preferences.calculatePollutant[i], and export writes
	 * the pollutant columns in this order.
	 */
	PollutantData[] pollutantList;
	/**
	 * Holds 'c', 't' or 'g' once a box is selected. It starts as the char zero value, so the first
	 * selection always passes the equality guard in pollutantGroupSelected.
	 */
	char currentPollutantGroup;
	
	/**
	 * Every component is placed on the given panel with explicit width, height and position
	 * arguments, and its listener calls back into this class.
	 */
	GroupPanel(JPanel panel)
	{
		this.panel = panel;
		
		// LISTS:
		inList = ComponentCreator.newList(333, 200, 20, 65, Constants.boxWhite, panel);
		availableList = ComponentCreator.newList(333, 200, 471, 65, Constants.boxWhite, panel);
		
		// LIST MODELS:
		inListModel = (DefaultListModel) inList.getModel();
		// These casts require both lists to carry DefaultListModel instances; otherwise they throw
		// ClassCastException. The add, remove and insert calls below depend on that model type.
		availableListModel = (DefaultListModel) availableList.getModel();
		
		// COMBO BOXES:
		groupComboBox = ComponentCreator.newComboBox(256, 20, 23, Constants.groupGray, panel, new ItemListener() {   public void itemStateChanged(ItemEvent e)   {   groupChanged();   }   });
		// Both factor boxes go through factorChanged. Only the 'u' tag from the units box can also
		// redraw daily totals.
		weightComboBox = ComponentCreator.newComboBox(168, 613, 284, Constants.groupGray, panel, new ItemListener() {   public void itemStateChanged(ItemEvent e)   {   factorChanged('u');   }   });
		hourComboBox = ComponentCreator.newComboBox(80, 300, 284, Constants.groupGray, panel, new ItemListener() {   public void itemStateChanged(ItemEvent e)   {   factorChanged('h');   }   });
		
		// BUTTONS:
		calculateHourButton = ComponentCreator.newButton(168, 34, 20, 291, panel, new ActionListener() {   public void actionPerformed(ActionEvent e)   {   calculateHour();   }   });
		calculateDayButton = ComponentCreator.newButton(168, 34, 20, 326, panel, new ActionListener() {   public void actionPerformed(ActionEvent e)   {   calculateDay();   }   });
		addButton = ComponentCreator.newButton(95, 20, 364, 135, panel, new ActionListener() {   public void actionPerformed(ActionEvent e)   {   addLocation();   }   });
		removeButton = ComponentCreator.newButton(95, 20, 364, 171, panel, new ActionListener() {   public void actionPerformed(ActionEvent e)   {   removeLocation();   }   });
		
		// CHECK BOXES:
		criteriaCheckBox = ComponentCreator.newCheckBox(103, 20, 215, 341, panel, new ItemListener() {   public void itemStateChanged(ItemEvent e)   {   pollutantGroupSelected('c');   }   });
		toxicsCheckBox = ComponentCreator.newCheckBox(103, 20, 318, 341, panel, new ItemListener() {   public void itemStateChanged(ItemEvent e)   {   pollutantGroupSelected('t');   }   });
		globalWarmingCheckBox = ComponentCreator.newCheckBox(103, 20, 421, 341, panel, new ItemListener() {   public void itemStateChanged(ItemEvent e)   {   pollutantGroupSelected('g');   }   });
		// The ButtonGroup makes the three boxes mutually exclusive. A deselect event also reaches
		// pollutantGroupSelected with the old box's letter, and the equality guard there ignores
		// it.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(criteriaCheckBox);
		buttonGroup.add(toxicsCheckBox);
		buttonGroup.add(globalWarmingCheckBox);
		
		// LABELS:
		distanceLabel = ComponentCreator.newLabel(120, 22, 526, 332, panel);
		startsLabel = ComponentCreator.newLabel(100, 22, 664, 332, panel);
		
		// PANELS:
		criteriaPanel = ComponentCreator.newPanel(609, 221, 200, 359, panel);
		toxicsPanel = ComponentCreator.newPanel(609, 221, 200, 359, panel);
		globalWarmingPanel = ComponentCreator.newPanel(609, 221, 200, 359, panel);
		
		// Six entries belong to criteriaPanel, six to toxicsPanel and three to globalWarmingPanel.
		// Some reuse the static instances held by PollutantDataLoader, and the rest are created
		// here.
		pollutantList = new PollutantData[] {
			new PollutantData(PollutantDataLoader.co, 97, 14, Constants.coDeselectedIcon, Constants.coSelectedIcon, criteriaPanel),
			new PollutantData(PollutantDataLoader.voc, 97, 111, Constants.vocDeselectedIcon, Constants.vocSelectedIcon, criteriaPanel),
			new PollutantData(new VOCEvap(), 97, 208, Constants.vocEvapDeselectedIcon, Constants.vocEvapSelectedIcon, criteriaPanel),
			new PollutantData(new NOx(), 97, 305, Constants.noxDeselectedIcon, Constants.noxSelectedIcon, criteriaPanel),
			new PollutantData(new SOx(), 97, 402, Constants.soxDeselectedIcon, Constants.soxSelectedIcon, criteriaPanel),
			new PollutantData(new PM(), 97, 499, Constants.pmDeselectedIcon, Constants.pmSelectedIcon, criteriaPanel),
			new PollutantData(new Lead(), 97, 14, Constants.leadDeselectedIcon, Constants.leadSelectedIcon, toxicsPanel),
			new PollutantData(PollutantDataLoader.butadiene, 97, 111, Constants.butadieneDeselectedIcon, Constants.butadieneSelectedIcon, toxicsPanel),
			new PollutantData(new Acetaldehydes(), 97, 208, Constants.acetaldehydesDeselectedIcon, Constants.acetaldehydesSelectedIcon, toxicsPanel),
			new PollutantData(new Formaldehydes(), 97, 305, Constants.formaldehydesDeselectedIcon, Constants.formaldehydesSelectedIcon, toxicsPanel),
			new PollutantData(PollutantDataLoader.nh3, 97, 402, Constants.nh3DeselectedIcon, Constants.nh3SelectedIcon, toxicsPanel),
			new PollutantData(new Benzene(), 97, 499, Constants.benzeneDeselectedIcon, Constants.benzeneSelectedIcon, toxicsPanel),
			new PollutantData(PollutantDataLoader.co2, 194, 14, Constants.co2DeselectedIcon, Constants.co2SelectedIcon, globalWarmingPanel),
			new PollutantData(new N2O(), 194, 208, Constants.n2oDeselectedIcon, Constants.n2oSelectedIcon, globalWarmingPanel),
			new PollutantData(new CH4(), 194, 402, Constants.ch4DeselectedIcon, Constants.ch4SelectedIcon, globalWarmingPanel)
		};
		
		ComponentCreator.newLabel(609, 221, 0, 0, null, null, Constants.criteriaBackgroundIcon, criteriaPanel);
		ComponentCreator.newLabel(609, 221, 0, 0, null, null, Constants.toxicsBackgroundIcon, toxicsPanel);
		ComponentCreator.newLabel(609, 221, 0, 0, null, null, Constants.globalBackgroundIcon, globalWarmingPanel);
		
		// BACKGROUND:
		background = ComponentCreator.newLabel(824, 588, 0, 0, panel);
		
		// Fills the available list in Data's location order. addToAvailableList later keeps this
		// list ascending by Location.index.
		for (int i = 0; i < Data.getNumberOfLocations(); i ++)
			availableListModel.addElement(Data.getLocation(i));
	}
	
	// SET:
	
	public void setLanguage(int which)
	{
		// Refills the three combo boxes with the texts for the chosen language. Button, check box
		// and background images are then loaded from that language's "group" folder.
		super.setLanguage(which);
		
		ComponentCreator.fill(groupComboBox, Data.getGroupNames(), Translation.singleLocation[which]);
		ComponentCreator.fill(hourComboBox, Constants.hours, Translation.zeroHour[which]);
		ComponentCreator.fill(weightComboBox, Translation.unitsOfWeight[which]);
		
		// ICONS:
		String folder = Constants.graphicsFolder + Translation.languageFolder[which] + "/group/";
		
		calculateHourButton.setIcon(new ImageIcon(folder + "calcHourButtonUp.jpg"));
		calculateHourButton.setPressedIcon(new ImageIcon(folder + "calcHourButtonDown.jpg"));
		calculateDayButton.setIcon(new ImageIcon(folder + "calcDayButtonUp.jpg"));
		calculateDayButton.setPressedIcon(new ImageIcon(folder + "calcDayButtonDown.jpg"));
		addButton.setIcon(new ImageIcon(folder + "add.jpg"));
		addButton.setPressedIcon(new ImageIcon(folder + "addClick.jpg"));
		removeButton.setIcon(new ImageIcon(folder + "remove.jpg"));
		removeButton.setPressedIcon(new ImageIcon(folder + "removeClick.jpg"));
		criteriaCheckBox.setIcon(new ImageIcon(folder + "criteriaDeSel.jpg"));
		criteriaCheckBox.setSelectedIcon(new ImageIcon(folder + "criteriaSel.jpg"));
		toxicsCheckBox.setIcon(new ImageIcon(folder + "toxicsDeSel.jpg"));
		toxicsCheckBox.setSelectedIcon(new ImageIcon(folder + "toxicsSel.jpg"));
		globalWarmingCheckBox.setIcon(new ImageIcon(folder + "globalDeSel.jpg"));
		globalWarmingCheckBox.setSelectedIcon(new ImageIcon(folder + "globalSel.jpg"));
		background.setIcon(new ImageIcon(folder + "groupBackground.jpg"));
	}
	
	/**
	 * Order matters. Group 0 receives the saved single location before a group is selected, so the
	 * groupChanged call at the end lists it.
	 */
	public void setPreferences(Preferences preferences)
	{
		hourComboBox.setSelectedIndex(preferences.hourGroup);
		weightComboBox.setSelectedIndex(preferences.unitsOfWeightGroup);
		
		switch(preferences.selectedPollutantGroup)
		{
			case 'c': criteriaCheckBox.setSelected(true); break;
			case 't': toxicsCheckBox.setSelected(true); break;
			default: globalWarmingCheckBox.setSelected(true); break;
		}
		
		// ADD ONE LOCATION TO GROUP 0:
		Location loc = Data.getLocation(preferences.singleLocationID);
		
		// If getLocation yields null, group 0 is left as it is.
		if (loc != null)
			Data.getGroup(0).add(loc);
		
		// If the saved name matches no entry and nothing ends up selected, the first group is
		// selected instead.
		groupComboBox.setSelectedItem(preferences.selectedGroup);
		if (groupComboBox.getSelectedIndex() == -1)
			groupComboBox.setSelectedIndex(0);
		
		// Requires preferences.calculatePollutant to have at least pollutantList.length entries.
		for (int i = 0; i < pollutantList.length; i ++)
			pollutantList[i].setSelected(preferences.calculatePollutant[i]);
		
		// Called explicitly because selecting an item that is already selected may fire no item
		// event.
		groupChanged();
	}
	
	public void savePreferences(Preferences preferences)
	{
		preferences.unitsOfWeightGroup = weightComboBox.getSelectedIndex();
		preferences.hourGroup = hourComboBox.getSelectedIndex();
		
		preferences.selectedPollutantGroup = currentPollutantGroup;
		
		preferences.selectedGroup = (String) groupComboBox.getSelectedItem();
		
		// Group 0 keeps at most one location, so only its first element's id is stored; 0 is
		// stored when the group is empty.
		GroupElement el = Data.getGroup(0).first;
		
		if (el != null)
			preferences.singleLocationID = el.loc.id;
		else
			preferences.singleLocationID = 0;
		
		for (int i = 0; i < pollutantList.length; i ++)
			preferences.calculatePollutant[i] = pollutantList[i].getSelected();
	}
	
	public void setSharedComboBoxes()
	{
		setMenus();
		setSaveMenu();
		setDistanceValues();
	}
	
	public void clearSharedComboBoxes()   {   }
	
	/**
	 * Flags the shared location, fleet and base selections as changed and points them at the first
	 * location in the group. An index of -1 clears a box when the group is empty or the location
	 * has no fleet or base.
	 */
	public void changeComboBoxes()
	{
		changedLocation = true;
		changedFleet = true;
		changedBase = true;
		
		Location loc = (!inListModel.isEmpty() ? (Location) inListModel.firstElement() : null);
		
		locationComboBox.setSelectedIndex(loc != null ? loc.index : -1);
		fleetComboBox.setSelectedIndex((loc != null) && (loc.fleet != null) ? loc.fleet.index : -1);
		baseComboBox.setSelectedIndex((loc != null) && (loc.base != null) ? loc.base.index : -1);
		
		setDistanceValues();
	}
	
	// USE:
	
	private void groupChanged()
	{
		// Ignores item events raised while combo box contents are being rewritten.
		if (writingData)   return;
		
		current = Data.getGroup(groupComboBox.getSelectedIndex());
		setMenus();
		setSaveMenu();
		
		// MOVE LOCATIONS ACCORDINGLY:
		if (current != null)
		{
			// FIRST, MOVE ALL CURRENT LOCATIONS IN LOCATION LIST BACK TO AVAILABLE LOCATION LIST:
			int n = inListModel.getSize();
			// Removes from the end so the remaining indexes stay valid. Each location is
			// reinserted in index order rather than appended.
			for (int i = n - 1; i >= 0; i --)
			{
				Location loc = (Location) inListModel.remove(i);				
				addToAvailableList(loc);
			}
			
			// NEXT, ADD ALL CURRENT LOCATION IN CURRENT GROUP TO LOCATION LIST AND REMOVE FROM AVAILABLE LOCATION LIST:
			GroupElement g = ((Group) current).first;
			// Walks the group's linked list. Each location is moved out of the available list and
			// appended to the in-group list in group order.
			while (g != null)
			{
				availableListModel.removeElement(g.loc);
				inListModel.addElement(g.loc);
				g = (GroupElement) g.next;
			}
		}
		
		changeComboBoxes();
	}
	
	/**
	 * Redraws every pollutant's hourly view for the current hour and unit. Daily totals do not
	 * depend on the hour, so they are redrawn only when the unit changes after an all-day run.
	 */
	private void factorChanged(char which)
	{
		int hour = hourComboBox.getSelectedIndex();
		int units = weightComboBox.getSelectedIndex();
		
		for (int i = 0; i < pollutantList.length; i ++)
			pollutantList[i].display(hour, units);
		
		if ((which == 'u') && allDayDone)
			for (int i = 0; i < pollutantList.length; i ++)
				pollutantList[i].display(units);
		
		setDistanceValues();
	}
	
	private void setDistanceValues()
	{
		String[] res = getDistanceValues(hourComboBox.getSelectedIndex());
		// Tabs separate fields in the exported text, but on the label they become spaces.
		distanceLabel.setText(res[0].replace('\t', ' '));
		startsLabel.setText(res[1]);
	}
	
	/**
	 * Sums, for one hour, time over locations whose timeValid flag is set, distance over the
	 * others, and start-ups over all of them. For example, one location with 1.5 hrs and another
	 * with 12 km give a mixed "km & hrs" text, with numbers formatted to the place counts in
	 * Constants. An empty group yields two empty strings.
	 */
	private String[] getDistanceValues(int hour)
	{
		String[] res = {"", ""};
		
		if (inListModel.getSize() > 0)
		{
			double dist = 0, time = 0, starts = 0;
			boolean timeUsed = false, distanceUsed = false;
			
			for (int i = 0; i < inListModel.getSize(); i ++)
			{
				Location loc = (Location) inListModel.getElementAt(i);
				
				if (loc.timeValid[hour])
				{
					timeUsed = true;
					time += loc.time[hour];
				}
				else
				{
					distanceUsed = true;
					dist += loc.distance[hour];
				}
				
				starts += loc.startUps[hour];
			}
			
			if (timeUsed && distanceUsed)
				res[0] = Utilities.toString(dist, Constants.distancePlaces) + "\tkm  & \t" + Utilities.toString(time, Constants.timePlaces) + "\thrs";
			
			else if (timeUsed)
				res[0] = Utilities.toString(time, Constants.timePlaces) + "\thrs";
			
			else
				res[0] = Utilities.toString(dist, Constants.distancePlaces) + "\tkm";
			
			res[1] = Utilities.toString(starts, Constants.startUpsPlaces);
		}
		
		return res;
	}
	
	private void addLocation()
	{
		int[] s = availableList.getSelectedIndices(); // GET LOCATIONS TO TRANSFER
		
		// IF SINGLE LOCATION GROUP, USE ONLY FIRST SELECTED:
		if ((groupComboBox.getSelectedIndex() == 0) && (s.length != 0))
		{
			// For the single-location group only the first selected entry is transferred.
			s = new int[]{s[0]};
		}
		
		// TRANSFER:
		for (int i = 0; i < s.length; i ++)
		{
			// Each location is appended to both the visible list and the current Group object,
			// keeping the two in step.
			Location loc = (Location) availableListModel.getElementAt(s[i]);
			inListModel.addElement(loc);
			((Group) current).add(loc);
			changed();
		}
		
		// REMOVE FROM LIST:
		for (int i = s.length - 1; i >= 0; i --)
			availableListModel.removeElementAt(s[i]);
		
		// IF SINGLE-LOCATION OPTION:
		if ((groupComboBox.getSelectedIndex() == 0) && (inListModel.getSize() > 1))
		{
			// In the single-location group the newly added location is the last entry. Every
			// earlier index is selected and removed so that only the newest location remains. For
			// example, [A] plus B gives [A, B], the selection is {0}, and A returns to the
			// available list.
			int[] e = new int[inListModel.getSize() - 1];
			
			for (int i = 0; i < e.length; i ++)
				e[i] = i;
			
			inList.setSelectedIndices(e);
			
			removeLocation();
		}
		
		// changeComboBoxes runs only if something moved, so an empty selection leaves the shared
		// boxes untouched.
		if (s.length > 0)
		{
			changed();
			changeComboBoxes();
		}
	}
	
	private void removeLocation()
	{
		// JList returns the selected indexes in ascending order, which is why the removal loop
		// below runs backwards.
		int[] s = inList.getSelectedIndices(); // GET LOCATIONS TO TRANSFER
		
		// TRANSFER:
		for (int i = 0; i < s.length; i ++)
		{
			// Removing from the Group and reinserting into the available list happens before the
			// list model changes, while s[i] still points at the right element.
			Location loc = (Location) inListModel.getElementAt(s[i]);
			((Group) current).remove(loc);
			addToAvailableList(loc);
		}
		
		// REMOVE FROM LIST:
		for (int i = s.length - 1; i >= 0; i --)
			inListModel.removeElementAt(s[i]);
		
		if (s.length > 0)
		{
			changed();
			changeComboBoxes();
		}
	}
	
	/**
	 * Inserts in front of the first entry with a larger index, keeping the list ascending. For
	 * example, indexes [1, 4, 7] with 5 inserted become [1, 4, 5, 7]. A location with the largest
	 * index, or one equal to the last entry, is appended.
	 */
	private void addToAvailableList(Location loc)
	{
		for (int i = 0; i < availableListModel.getSize(); i ++)
			if (loc.index < ((Location) availableListModel.get(i)).index)
			{
				availableListModel.insertElementAt(loc, i);
				return;
			}
		
		availableListModel.addElement(loc);
	}
	
	/**
	 * Every location is checked for all hours before anything is cleared. A notification aborts
	 * the run, and a question lets the user go on or cancel. Earlier results therefore survive a
	 * cancelled run.
	 */
	private void calculateDay()
	{
		int hour = hourComboBox.getSelectedIndex();
		int units = weightComboBox.getSelectedIndex();
		int offendingHour;
		
		for (int i = 0; i < inListModel.getSize(); i ++)
		{
			Location loc = (Location) inListModel.getElementAt(i);
			AlertPanel.setReplacementText(0, loc.name);
			
			if (!fleetOk(loc))   // CHECK FLEET AVAILABILITY:
			{
				AlertPanel.notification(27);
				return;
			}
			
			if (!baseOk(loc))   // CHECK BASE LOADED STATUS:
			{
				AlertPanel.notification(26);
				return;
			}
			
			if ((offendingHour = firstBadSpeedHour(loc)) != -1)   // CHECK SPEED STATUS:
			{
				AlertPanel.setReplacementText(1, Constants.hours[offendingHour]);
				AlertPanel.notification(25);
				return;
			}
			
			// Slot 0 is switched to the fleet name for question 22. The later questions overwrite
			// slots 0 and 1 with the hour and the location.
			AlertPanel.setReplacementText(0, loc.fleet.name);
			if (!fleetTotalOk(loc))
				if (!AlertPanel.question(22))   return;
			
			if ((offendingHour = firstBadDrivingTotalHour(loc)) != -1)
			{
				AlertPanel.setReplacementText(0, Constants.hours[offendingHour]);
				AlertPanel.setReplacementText(1, loc.name);
				if (!AlertPanel.question(28))   return;
			}
			
			if ((offendingHour = firstBadSoakTotalHour(loc)) != -1)
			{
				AlertPanel.setReplacementText(0, Constants.hours[offendingHour]);
				AlertPanel.setReplacementText(1, loc.name);
				if (!AlertPanel.question(30))   return;
			}
		}
		
		// Discards previous results only after every location has passed the checks.
		clear();
		
		// For each location, the bin maps are set and all hours of the shared adjusted arrays are
		// rebuilt before any pollutant reads them, because the arrays hold one location at a time.
		for (int i = 0; i < inListModel.getSize(); i ++)
		{
			Location loc = (Location) inListModel.getElementAt(i);
			
			// SET BINNING TO LOCATION'S DRIVING STYLES:
			PollutantDataLoader.setDrivingBinMaps(loc);
			
			// CALCULATE ADJUSTED DRIVING STYLE DISTRIBUTIONS:
			for (int h = 0; h < Constants.hours.length; h ++)
				calculateAdjustedDrivingStyles(loc, h);
			
			// CALCULATE EMISSIONS:
			for (int j = 0; j < pollutantList.length; j ++)
				pollutantList[j].calculate(loc, adjustedStandardDSDistAcOn, adjustedStandardDSDistAcOff, adjustedMultiStopDSDistAcOn, adjustedMultiStopDSDistAcOff, techUsed);
		}
		
		// DISPLAY EMISSIONS:
		for (int i = 0; i < pollutantList.length; i ++)
		{
			// Shows the hourly view for the chosen hour and also the daily totals.
			pollutantList[i].display(hour, units);
			pollutantList[i].display(units);
		}
		allDayDone = true;
		
		// Keeps the distance and start-up text for every hour so export can print it later.
		for (int h = 0; h < distancesUsed.length; h ++)
			distancesUsed[h] = getDistanceValues(h);
		
		resultsExist();
	}
	
	/**
	 * Reset by clear, passed to every calculate call, and read by export to pick which technology
	 * rows to write.
	 */
	private boolean[] techUsed = new boolean[Constants.technologyTypes.length];
	/**
	 * Per-hour distance and start-up strings. After an hourly run, only the entry for hourUsed is
	 * set, and that is the only one export reads.
	 */
	private String[][] distancesUsed = new String[Constants.hours.length][];
	
	/**
	 * Same check-then-calculate order as calculateDay, but limited to the selected hour and using
	 * the per-hour checks.
	 */
	private void calculateHour()
	{
		int hour = hourComboBox.getSelectedIndex();
		int units = weightComboBox.getSelectedIndex();
		
		for (int i = 0; i < inListModel.getSize(); i ++)
		{
			Location loc = (Location) inListModel.getElementAt(i);
			AlertPanel.setReplacementText(0, loc.name);
			
			if (!fleetOk(loc))   // CHECK FLEET AVAILABILITY:
			{
				AlertPanel.notification(27);
				return;
			}
			
			if (!baseOk(loc))   // CHECK BASE LOADED STATUS:
			{
				AlertPanel.notification(26);
				return;
			}
			
			if (!speedOk(loc, hour))   // CHECK SPEED STATUS:
			{
				AlertPanel.notification(24);
				return;
			}
			
			if (!locationDrivingTotalOk(loc, hour))   // CHECK DRIVING TOTAL:
				if (!AlertPanel.question(29))   return;
			
			if (!locationSoakTotalOk(loc, hour))   // CHECK SOAK TOTAL:
				if (!AlertPanel.question(31))   return;
			
			// CHECK FLEET TECHNOLOGY TOTAL:
			AlertPanel.setReplacementText(0, loc.fleet.name);
			if (!fleetTotalOk(loc, hour))
				if (!AlertPanel.question(22))   return;
		}
		
		clear();
			
		for (int i = 0; i < inListModel.getSize(); i ++)
		{
			Location loc = (Location) inListModel.getElementAt(i);
			
			// SET BINNING TO LOCATION'S DRIVING STYLES:
			PollutantDataLoader.setDrivingBinMaps(loc);			
			
			// CALCULATE ADJUSTED DRIVING STYLE DISTRIBUTIONS:
			calculateAdjustedDrivingStyles(loc, hour);
			
			// CALCULATE EMISSIONS:
			for (int j = 0; j < pollutantList.length; j ++)
				pollutantList[j].calculate(loc, adjustedStandardDSDistAcOn, adjustedStandardDSDistAcOff, adjustedMultiStopDSDistAcOn, adjustedMultiStopDSDistAcOff, techUsed, hour);
		}
		
		// DISPLAY EMISIONS:
		for (int i = 0; i < pollutantList.length; i ++)
		{
			// Totals are cleared before the hourly display, unlike calculateDay, which shows daily
			// totals after its full run.
			pollutantList[i].clearTotals();
			pollutantList[i].display(hour, units);
		}
		// Marks the results as single-hour. export reads this flag and hourUsed to decide which
		// hour blocks to write.
		allDayDone = false;
		hourUsed = hour;
		
		distancesUsed[hour] = getDistanceValues(hour);
		
		resultsExist();
	}
	
	/**
	 * Shared scratch arrays indexed [hour][bin]. They are rewritten for each location and read
	 * straight away by the pollutant calculations.
	 */
	double[][] adjustedStandardDSDistAcOn = new double[Constants.hours.length][Constants.drivingStyleCategories.length];     // STANDARD DRIVING STYLE DISTRIBUTION, AC ON:     [HOUR][BIN]
	double[][] adjustedStandardDSDistAcOff = new double[Constants.hours.length][Constants.drivingStyleCategories.length];    // STANDARD DRIVING STYLE DISTRIBUTION, AC OFF:    [HOUR][BIN]
	double[][] adjustedMultiStopDSDistAcOn = new double[Constants.hours.length][Constants.drivingStyleCategories.length];    // MULTI-STOP DRIVING STYLE DISTRIBUTION, AC ON:   [HOUR][BIN]
	double[][] adjustedMultiStopDSDistAcOff = new double[Constants.hours.length][Constants.drivingStyleCategories.length];   // MULTI-STOP DRIVING STYLE DISTRIBUTION, AC OFF:  [HOUR][BIN]
	
	/**
	 * Computes an AC coefficient cof that rises linearly from 0 at 20 degrees to 1 at 40 degrees;
	 * at 30 it is 0.5. Each distribution is then shifted by a load factor in bins, once with AC on
	 * and once with AC off.
	 */
	private void calculateAdjustedDrivingStyles(Location loc, int hour)
	{
		double cof;
		
		if (loc.temperature[hour] < 20)
			cof = 0;
		else if (loc.temperature[hour] > 40)
			cof = 1;
		else
			cof = (0.05 * loc.temperature[hour]) - 1;
		
		// AC COEFFICIENT:
		double vspAcStandard;
		double vspAcMultiStop;
		
		// Speed is scaled by 1000/3600 (km/h to m/s). At 36 the AC term is 4 - 1 = 3. At 72 the
		// formula reaches 2, which matches the constant used above that speed.
		if (loc.standardSpeed[hour] < 72.0f)
			vspAcStandard = 4 - ((0.1) * (loc.standardSpeed[hour]) * 1000.0 / 3600.0);
		else
			vspAcStandard = 2.0;
		
		if (loc.multiStopSpeed[hour] < 72.0f)
			vspAcMultiStop = 4 - ((0.1) * (loc.multiStopSpeed[hour]) * 1000.0 / 3600.0);
		else
			vspAcMultiStop = 2.0;
		
		// ROAD GRADE FACTOR:
		double vsp = 2.725 * Math.atan(Math.sin(loc.roadGrade / 100.0f));
		
		// VSP ROAD GRADE COEFFICIENT:
		double vspRgStandard = (vsp * loc.standardSpeed[hour]);
		double vspRgMultiStop = (vsp * loc.multiStopSpeed[hour]);
		
		// Each load factor is the bin shift passed to jumpBins. With AC off it reflects road grade
		// alone. For example, on a flat road at 30 degrees and 36 km/h, the AC-on shift is (0.5 *
		// 3 + 0) / 4.11, about 0.365 bins.
		double lfAcOffStandard = vspRgStandard / 4.11;
		double lfAcOffMultiStop = vspRgMultiStop / 4.11;
		double lfAcOnStandard = ((cof * vspAcStandard) + vspRgStandard) / 4.11;
		double lfAcOnMultiStop = ((cof * vspAcMultiStop) + vspRgMultiStop) / 4.11;
		
		// jumpBins adds into the destination arrays, so this hour's rows must start at zero.
		for (int i = 0; i < adjustedStandardDSDistAcOff[hour].length; i ++)
		{
			adjustedStandardDSDistAcOn[hour][i] = 0;
			adjustedStandardDSDistAcOff[hour][i] = 0;
			adjustedMultiStopDSDistAcOn[hour][i] = 0;
			adjustedMultiStopDSDistAcOff[hour][i] = 0;
		}
		
		for (int i = 0; i < adjustedStandardDSDistAcOff[hour].length; i ++)
		{
			int min, max;
			
			// Bins form three blocks of 20: 0-19, 20-39 and 40-59. A shift never carries a share
			// out of its own block.
			if (i < 20)
			{
				min = 0;
				max = 19;
			}
			else if (i < 40)
			{
				min = 20;
				max = 39;
			}
			else
			{
				min = 40;
				max = 59;
			}
			
			jumpBins(min, max, adjustedStandardDSDistAcOn[hour], i, loc.standardDrivingStyleDistribution[hour][i], lfAcOnStandard);
			jumpBins(min, max, adjustedStandardDSDistAcOff[hour], i, loc.standardDrivingStyleDistribution[hour][i], lfAcOffStandard);
			jumpBins(min, max, adjustedMultiStopDSDistAcOn[hour], i, loc.multiStopDrivingStyleDistribution[hour][i], lfAcOnMultiStop);
			jumpBins(min, max, adjustedMultiStopDSDistAcOff[hour], i, loc.multiStopDrivingStyleDistribution[hour][i], lfAcOffMultiStop);
		}
	}
	
	/**
	 * The integer part of jumpFraction moves the bin, and the fractional part is split toward the
	 * next bin in the shift direction. For example, bin 5 with 0.1 and a shift of 1.3 lands on 6,
	 * giving bin 6 0.07 and bin 7 0.03. A shift of -0.4 keeps bin 5 at 0.06 and gives bin 4 0.04.
	 * Landing on or past a block edge puts the whole share on the edge bin.
	 */
	public void jumpBins(int min, int max, double[] destination, int bin, float percentage, double jumpFraction)
	{
		int jump = (int) jumpFraction;
		double fraction = Math.abs(jumpFraction - jump);
		int direction = (jumpFraction < 0 ? -1 : 1);
		
		bin += jump;
		
		if (bin <= min)
			destination[min] += percentage;
		
		else if (bin >= max)
			destination[max] += percentage;
		
		else
		{
			destination[bin] += (percentage * (1 - fraction));
			destination[bin + direction] += (percentage * fraction);
		}
	}
	
	/**
	 * A copy of the selected group is taken, with name and id set from the original, so export
	 * still describes the group that was calculated if that group is later edited. An empty list
	 * clears the copy and hides the export menu.
	 */
	private void resultsExist()
	{
		if (inListModel.getSize() > 0)
		{
			Group g = Data.getGroup(groupComboBox.getSelectedIndex());
			groupUsed = (Group) g.copy();
			groupUsed.name = g.name;
			groupUsed.id = g.id;
			
			exportMenu.setVisible(true);
		}
		
		else
		{
			groupUsed = null;
			exportMenu.setVisible(false);
		}
	}
	
	private int hourUsed;
	
	/**
	 * Writes a header, the locations with their fleets, and one block per calculated hour: one row
	 * per used technology and an hourly totals row. Daily totals follow only after an all-day run.
	 */
	public void export()
	{
		int units = weightComboBox.getSelectedIndex();
		String outLine;
		String outLine2;
		
		// An IOException from any export call stops the rest of the export and shows notification
		// 11.
		try
		{
			// Daily technology totals are cleared once at the start of the export, and hourly ones
			// at each hour block.
			for (int p = 0; p < pollutantList.length; p ++)
				pollutantList[p].clearDailyTechTotals();
			
			// Group id 0 is labelled by its single location's name. An hourly run adds the hour to
			// the label.
			if (groupUsed.id == 0)
				outLine = groupUsed.first.loc.name;
			
			else
				outLine = groupUsed.name;
			
			if (!allDayDone)
				outLine = outLine + " _" + Constants.hours[hourUsed];
			
			Data.exportStart(outLine);
			Data.exportLine("Calculation Results:");
			Data.exportLine("Group: " + groupUsed.name + "\t" + "Units: " + Translation.unitsOfWeight[IVEModel.getLanguage()][units]);
			Data.exportLine("Containing Locations:\tFleets:");
			
			for (GroupElement g = groupUsed.first; g != null; g = (GroupElement) g.next)
				Data.exportLine(g.loc.name + "\t" + g.loc.fleet.name);
			
			// After a daily run every hour is written; otherwise only hourUsed is written.
			for (int h = 0; h < Constants.hours.length; h ++)
				if (allDayDone || (hourUsed == h))
				{
					Data.exportLine("\n\nHour:\t" + Constants.hours[h]);
					Data.exportLine("Distance/Time:\t" + distancesUsed[h][0]);
					Data.exportLine("Start-ups:\t" + distancesUsed[h][1]);
					outLine = "index\ttechnology";
					outLine2 = "\t";
					
					// Each pollutant that is valid for the hour adds four columns: start-up and
					// running for groups 1 and 2.
					for (int p = 0; p < pollutantList.length; p ++)
						if (pollutantList[p].valid[h])
						{
							outLine = outLine + "\t" + pollutantList[p].pollutant.name + "\t" + pollutantList[p].pollutant.name + "\t" + pollutantList[p].pollutant.name + "\t" + pollutantList[p].pollutant.name;
							outLine2 = outLine2 + "\tgroup 1 start-up\tgroup 2 start-up\tgroup 1 running\tgroup 2 running";
							pollutantList[p].clearHourlyTechTotals();
						}
					
					Data.exportLine(outLine);
					Data.exportLine(outLine2);
					
					for (int t = 0; t < Constants.technologyTypes.length; t ++)
						if (techUsed[t])
						{
							outLine = t + "\t" + Constants.technologyTypes[t];
							
							for (int p = 0; p < pollutantList.length; p ++)
								if (pollutantList[p].valid[h])
									outLine = outLine + pollutantList[p].getResultsByTech(h, units, t);
							
							Data.exportLine(outLine);
						}
					
					outLine = "\tHOURLY TOTALS:";
					
					for (int p = 0; p < pollutantList.length; p ++)
						if (pollutantList[p].valid[h])
							outLine = outLine + pollutantList[p].getHourlyTechTotals();
					
					Data.exportLine(outLine);
				}
			
			if (allDayDone)
			{
				Data.exportLine("\n\n\n\nDAILY TOTALS:");
				
				outLine = "\t";
				outLine2 = "\t";
				
				// The daily header uses the validity at hour 0 to choose which pollutants get
				// columns.
				for (int p = 0; p < pollutantList.length; p ++)
					if (pollutantList[p].valid[0])
					{
						outLine = outLine + "\t" + pollutantList[p].pollutant.name + "\t" + pollutantList[p].pollutant.name + "\t" + pollutantList[p].pollutant.name + "\t" + pollutantList[p].pollutant.name;
						outLine2 = outLine2 + "\tgroup 1 start-up\tgroup 2 start-up\tgroup 1 running\tgroup 2 running";
					}
				
				Data.exportLine(outLine);
				Data.exportLine(outLine2);
				
				outLine = "\t";
				
				for (int p = 0; p < pollutantList.length; p ++)
					if (pollutantList[p].valid[0])
						outLine = outLine + pollutantList[p].getDailyTechTotals();
				
				Data.exportLine(outLine);
			}
			
			Data.exportClose();
		}
		
		catch(IOException e)   {   AlertPanel.notification(11);   }
	}
	
	// CHECK METHODS:
	
	private boolean fleetOk(Location loc)
	{   return (loc.fleet != null);   }
	
	private boolean baseOk(Location loc)
	{   return (loc.base != null);   }
	
	/**
	 * Hours the user did not enter always pass. An entered hour passes if it is time-based or if
	 * both its standard and multi-stop speeds are non-zero.
	 */
	private boolean speedOk(Location loc, int hour)
	{
		if (!loc.userEntered[hour])
			return true;
		
		if (loc.timeValid[hour] || ((loc.standardSpeed[hour] != 0.0f) && (loc.multiStopSpeed[hour] != 0.0f)))
			return true;
		
		return false;
	}
	
	/**
	 * Returns the first failing hour, or -1 when every hour passes.
	 */
	private int firstBadSpeedHour(Location loc)
	{
		for (int h = 0; h < Constants.hours.length; h ++)
			if (!speedOk(loc, h))
				return h;
		
		return -1;
	}
	
	// Check that the fleet's technology total is between 0.9975 and 1.0025 for calculation:
	private boolean fleetTotalOk(Location loc, int hour)
	{
		FleetElement f;
		
		// A fleet with one element list uses it for every hour; otherwise the list for the given
		// hour is used.
		if (loc.fleet.first.length == 1)
			f = loc.fleet.first[0];
		else
			f = loc.fleet.first[hour];
		
		float total = 0.0F;
		
		while (f != null)
		{
			total += (f.standardTechnologyPercentage + f.multiStopTechnologyPercentage);
			f = (FleetElement) f.next;
		}
		
		// Rounds to 4 places and then allows 1 plus or minus 0.0025. For example, 0.99749 rounds
		// to 0.9975 and passes.
		total = Utilities.round(total, 4);
		return ((total >= 0.9975F) && (total <= 1.0025F));
	}
	
	/**
	 * Passes only if the technology total is within tolerance for every hour.
	 */
	private boolean fleetTotalOk(Location loc)
	{
		for (int h = 0; h < Constants.hours.length; h ++)
			if (!fleetTotalOk(loc, h))
				return false;
		
		return true;
	}
	
	// Check that each driving style total is between 0.9975 and 1.0025 for calculation:
	private boolean locationDrivingTotalOk(Location loc, int hour)
	{
		// Hours not entered by the user skip the check. For entered hours, both the standard and
		// the multi-stop distributions must sum to 1 within the same tolerance.
		if (!loc.userEntered[hour])
			return true;
		
		float totalS = 0;
		float totalM = 0;
		
		for (int i = 0; i < loc.standardDrivingStyleDistribution[hour].length; i ++)
			totalS += loc.standardDrivingStyleDistribution[hour][i];
		
		for (int i = 0; i < loc.multiStopDrivingStyleDistribution[hour].length; i ++)
			totalM += loc.multiStopDrivingStyleDistribution[hour][i];
		
		totalS = Utilities.round(totalS, 4);
		totalM = Utilities.round(totalM, 4);
		
		return ((totalM >= 0.9975F) && (totalM <= 1.0025F) && (totalS >= 0.9975F) && (totalS <= 1.0025F));
	}
	
	private int firstBadDrivingTotalHour(Location loc)
	{
		for (int h = 0; h < Constants.hours.length; h ++)
			if (!locationDrivingTotalOk(loc, h))
				return h;
		
		return -1;
	}
	
	// Check that each soak time total is between 0.9975 and 1.0025 for calculation:
	private boolean locationSoakTotalOk(Location loc, int hour)
	{
		// Checks the soak-time distributions the same way the driving-style ones are checked:
		// unentered hours pass, and both sums must be within tolerance.
		if (!loc.userEntered[hour])
			return true;
		
		float totalS = 0;
		float totalM = 0;
		
		for (int i = 0; i < loc.standardSoakTimeDistribution[hour].length; i ++)
			totalS += loc.standardSoakTimeDistribution[hour][i];
		
		for (int i = 0; i < loc.multiStopSoakTimeDistribution[hour].length; i ++)
			totalM += loc.multiStopSoakTimeDistribution[hour][i];
		
		totalS = Utilities.round(totalS, 4);
		totalM = Utilities.round(totalM, 4);
		
		return ((totalM >= 0.9975F) && (totalM <= 1.0025F) && (totalS >= 0.9975F) && (totalS <= 1.0025F));
	}
	
	private int firstBadSoakTotalHour(Location loc)
	{
		for (int h = 0; h < Constants.hours.length; h ++)
			if (!locationSoakTotalOk(loc, h))
				return h;
		
		return -1;
	}
	
	// CLEAR METHODS:
	
	private void clear()
	{
		// Resets every pollutant's results and the technology-used flags before a new run.
		for (int j = 0; j < pollutantList.length; j ++)
			pollutantList[j].clear();
		
		for (int i = 0; i < techUsed.length; i ++)
			techUsed[i] = false;
	}
	
	// GUI METHODS:
	
	private void pollutantGroupSelected(char which)
	{
		// Shows only the panel for the chosen letter and remembers it, so savePreferences can
		// store it.
		if (which == currentPollutantGroup)
			return;
		
		criteriaPanel.setVisible(which == 'c');
		toxicsPanel.setVisible(which == 't');
		globalWarmingPanel.setVisible(which == 'g');
		
		currentPollutantGroup = which;
	}
	
	// FILE METHODS:
	
	public void rename()
	{   rename(groupComboBox);   }
	
	/**
	 * After the group is deleted, the lists are rebuilt for whatever group is now selected.
	 */
	public void delete()
	{
		delete(groupComboBox);
		groupChanged();
	}
	
	public void newGroup()
	{
		// An empty name leaves the groups unchanged.
		String name = AlertPanel.getText(18);
		if (!name.equals(""))
			newItemAdded(Data.newGroup(name));
	}
	
	/**
	 * Assumes the new group's index equals its position in the combo box. groupChanged is then
	 * called directly so the lists show the new group.
	 */
	public void newItemAdded(DataStructure item)
	{
		Group group = (Group) item;
		groupComboBox.addItem(group.name);
		groupComboBox.setSelectedIndex(group.index);
		
		groupChanged();
	}
}

/*
 * Shows and edits per-technology adjustment values for the selected base across fifteen
 * pollutants, each kept separately for running and start-up operation. The constructor lays out
 * three overlapping pollutant-group panels and, for every list row, one text field per pollutant;
 * pollutantGroupSelected shows one group at a time. Choosing a base in the shared
 * Panel.baseComboBox runs baseChanged, which loads that base's BaseElement chain into the
 * inherited rows and re-sorts them, and writeRows then copies either the running or the start-up
 * fields into the text fields. Edits flow back through storeRowValue, which writes one field of
 * one element and re-sorts on that column, while toText exports the whole base as a tab-separated
 * table. The shared combo box is attached with setSharedComboBoxes and detached with
 * clearSharedComboBoxes as this panel gains and loses it.
 */
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Builds on ElementList, reading and writing its elements, current, first, sortedOn, label and
 * delete-button arrays. Each row slot in elements holds a BaseElement or null, and every method
 * here that reads a row casts it to BaseElement.
 */
class BasePanel extends ElementList {

	/**
	 * The three group panels share the same bounds (324 by 466 at 421, 75), so they overlap
	 * exactly and visibility alone decides which group the user sees.
	 */
	private JPanel
		criteriaPanel,
		toxicsPanel,
		globalWarmingPanel,
		panel;
	
	/**
	 * Running and start-up form one mutually exclusive button group, and the three pollutant-group
	 * boxes form another. viewAsCheckBox switches entry between raw multipliers and values that
	 * are converted on store.
	 */
	private JCheckBox
		runningCheckBox,
		startUpCheckBox,
		criteriaCheckBox,
		toxicsCheckBox,
		globalWarmingCheckBox,
		viewAsCheckBox;

	private JComboBox
		unitsComboBox;

	private JLabel
		background;

	/**
	 * One array per pollutant, each sized to elements.length and indexed by list row. Criteria and
	 * toxics fields sit six to a panel, and the three global-warming fields are wider and sit on
	 * their own panel.
	 */
	private JTextField[]
		coTextField,
		vocTextField,
		vocEvapTextField,
		noxTextField,
		soxTextField,
		pmTextField,
		leadTextField,
		butadieneTextField,
		acetaldehydesTextField,
		formaldehydesTextField,
		nh3TextField,
		benzeneTextField,
		co2TextField,
		n2oTextField,
		ch4TextField;

	/**
	 * Holds 'c', 't' or 'g' once a group has been chosen. It starts as the char default '\0',
	 * which matches none of them, so the first call to pollutantGroupSelected always applies its
	 * visibility changes.
	 */
	private char currentPollutantGroup;

	/**
	 * Only builds components; nothing shows data until a base is loaded through setPreferences,
	 * setSharedComboBoxes or baseChanged.
	 */
	BasePanel(JPanel p) {
	
		panel = p;
		listType = 'b';
		
		// All three group panels get identical bounds, so they stack on top of one another.
		criteriaPanel = ComponentCreator.newPanel(324, 466, 421, 75, p);
		toxicsPanel = ComponentCreator.newPanel(324, 466, 421, 75, p);
		globalWarmingPanel = ComponentCreator.newPanel(324, 466, 421, 75, p);
	
		criteriaCheckBox = ComponentCreator.newCheckBox(112, 16, 421, 59, p, new BasePanelCriteriaListener(this));

		toxicsCheckBox = ComponentCreator.newCheckBox(102, 16, 533, 59, p, new BasePanelToxicsListener(this));

		globalWarmingCheckBox = ComponentCreator.newCheckBox(111, 16, 635, 59, p, new BasePanelGlobalWarmingListener(this));

		runningCheckBox = ComponentCreator.newCheckBox(162, 20, 421, 39, p, new BasePanelRunningListener(this));
					
		startUpCheckBox = ComponentCreator.newCheckBox(163, 20, 583, 39, p, new BasePanelStartUpListener(this));
		
		// Putting the check boxes in ButtonGroups makes selecting one deselect the others in the
		// same group, so they behave like radio buttons.
		ButtonGroup pollutantGroup = new ButtonGroup();
		pollutantGroup.add(criteriaCheckBox);
		pollutantGroup.add(toxicsCheckBox);
		pollutantGroup.add(globalWarmingCheckBox);

		ButtonGroup operatingGroup = new ButtonGroup();
		operatingGroup.add(runningCheckBox);
		operatingGroup.add(startUpCheckBox);

		// Changing the weight units only redraws the rows. Passing false makes viewAsChanged call
		// writeRows.
		unitsComboBox = ComponentCreator.newComboBox(168, 603, 554, Constants.groupGray, p, new ItemListener () {
			public void itemStateChanged(ItemEvent ie) { viewAsChanged(false); }
		});

		viewAsCheckBox = ComponentCreator.newCheckBox(168, 20, 395, 554, p, new BasePanelViewAsListener(this));

		// The view-as toggle and the units combo box start hidden. viewAsChanged later shows the
		// units box only while the toggle is selected.
		viewAsCheckBox.setVisible(false);
		unitsComboBox.setVisible(false);

		// Sets up the fifteen column headers. Each image triple, container and bounds entry lines
		// up by position: six headers on the criteria panel, six on the toxics panel and three on
		// the global-warming panel. The first twelve step 51 pixels apart (10, 61, 112 ... 265),
		// and the last three are 102 wide, stepping 102 apart.
		initComponents(p, Constants.baseGray, false, new String[][] {
			{"CO.jpg", "CODown.jpg", "COUp.jpg"},
			{"VOC.jpg", "VOCDown.jpg", "VOCUp.jpg"},
			{"VOCevap.jpg", "VOCevapDown.jpg", "VOCevapUp.jpg"},
			{"NOx.jpg", "NOxDown.jpg", "NOxUp.jpg"},
			{"SOx.jpg", "SOxDown.jpg", "SOxUp.jpg"},
			{"PM.jpg", "PMDown.jpg", "PMUp.jpg"},
			{"lead.jpg", "leadDown.jpg", "leadUp.jpg"},
			{"buta.jpg", "butaDown.jpg", "butaUp.jpg"},
			{"acet.jpg", "acetDown.jpg", "acetUp.jpg"},
			{"form.jpg", "formDown.jpg", "formUp.jpg"},
			{"NH3.jpg", "NH3Down.jpg", "NH3Up.jpg"},
			{"benz.jpg", "benzDown.jpg", "benzUp.jpg"},
			{"CO2.jpg", "CO2Down.jpg", "CO2Up.jpg"},
			{"N2O.jpg", "N2ODown.jpg", "N2OUp.jpg"},
			{"CH4.jpg", "CH4Down.jpg", "CH4Up.jpg"}}, new Container[] {
			criteriaPanel, criteriaPanel, criteriaPanel, criteriaPanel, criteriaPanel, criteriaPanel,
			toxicsPanel, toxicsPanel, toxicsPanel, toxicsPanel, toxicsPanel, toxicsPanel,
			globalWarmingPanel, globalWarmingPanel, globalWarmingPanel},
			new int[][] {
			{51, 20, 10, 13}, {51, 20, 61, 13}, {51, 20, 112, 13}, {51, 20, 163, 13}, {51, 20, 214, 13}, {51, 20, 265, 13},
			{51, 20, 10, 13}, {51, 20, 61, 13}, {51, 20, 112, 13}, {51, 20, 163, 13}, {51, 20, 214, 13}, {51, 20, 265, 13},
			{102, 20, 10, 13}, {102, 20, 112, 13}, {102, 20, 214, 13}}
		);

		// The field arrays can only be sized here, after initComponents, because elements.length
		// comes from the inherited list state.
		coTextField = new JTextField[elements.length];
		vocTextField = new JTextField[elements.length];
		vocEvapTextField = new JTextField[elements.length];
		noxTextField = new JTextField[elements.length];
		soxTextField = new JTextField[elements.length];
		pmTextField = new JTextField[elements.length];
		leadTextField = new JTextField[elements.length];
		butadieneTextField = new JTextField[elements.length];
		acetaldehydesTextField = new JTextField[elements.length];
		formaldehydesTextField = new JTextField[elements.length];
		nh3TextField = new JTextField[elements.length];
		benzeneTextField = new JTextField[elements.length];
		co2TextField = new JTextField[elements.length];
		n2oTextField = new JTextField[elements.length];
		ch4TextField = new JTextField[elements.length];

		// Rows are 23 pixels apart starting at y = 35; for example, row 2 sits at y = 81. Each
		// column's x position is one pixel right of its header, and every listener is given its
		// row number and this panel.
		for (int i = 0; i < elements.length; i++) {
			final int row = i;
			coTextField[i] = ComponentCreator.newTextField(49, 11, 35+i*23, Constants.boxWhite, criteriaPanel, new BasePanelCOFieldListener(row, this));
			vocTextField[i] = ComponentCreator.newTextField(49, 62, 35+i*23, Constants.boxWhite, criteriaPanel, new BasePanelVOCFieldListener(row, this));
			vocEvapTextField[i] = ComponentCreator.newTextField(49, 113, 35+i*23, Constants.boxWhite, criteriaPanel, new BasePanelVOCEvapFieldListener(row, this));
			noxTextField[i] = ComponentCreator.newTextField(49, 164, 35+i*23, Constants.boxWhite, criteriaPanel, new BasePanelNOxFieldListener(row, this));
			soxTextField[i] = ComponentCreator.newTextField(49, 215, 35+i*23, Constants.boxWhite, criteriaPanel, new BasePanelSOxFieldListener(row, this));
			pmTextField[i] = ComponentCreator.newTextField(49, 266, 35+i*23, Constants.boxWhite, criteriaPanel, new BasePanelPMFieldListener(row, this));
			leadTextField[i] = ComponentCreator.newTextField(49, 11, 35+i*23, Constants.boxWhite, toxicsPanel, new BasePanelLeadFieldListener(row, this));
			butadieneTextField[i] = ComponentCreator.newTextField(49, 62, 35+i*23, Constants.boxWhite, toxicsPanel, new BasePanelButadieneFieldListener(row, this));
			acetaldehydesTextField[i] = ComponentCreator.newTextField(49, 113, 35+i*23, Constants.boxWhite, toxicsPanel, new BasePanelAcetaldehydesFieldListener(row, this));
			formaldehydesTextField[i] = ComponentCreator.newTextField(49, 164, 35+i*23, Constants.boxWhite, toxicsPanel, new BasePanelFormaldehydesFieldListener(row, this));
			nh3TextField[i] = ComponentCreator.newTextField(49, 215, 35+i*23, Constants.boxWhite, toxicsPanel, new BasePanelNH3FieldListener(row, this));
			benzeneTextField[i] = ComponentCreator.newTextField(49, 266, 35+i*23, Constants.boxWhite, toxicsPanel, new BasePanelBenzeneFieldListener(row, this));
			co2TextField[i] = ComponentCreator.newTextField(100, 11, 35+i*23, Constants.boxWhite, globalWarmingPanel, new BasePanelCO2FieldListener(row, this));
			n2oTextField[i] = ComponentCreator.newTextField(100, 113, 35+i*23, Constants.boxWhite, globalWarmingPanel, new BasePanelN2OFieldListener(row, this));
			ch4TextField[i] = ComponentCreator.newTextField(100, 215, 35+i*23, Constants.boxWhite, globalWarmingPanel, new BasePanelCH4FieldListener(row, this));
		}

		// Each group panel gets a full-size background image label, created after that panel's
		// text fields.
		ComponentCreator.newLabel(324, 466, 0, 0, null, null, Constants.baseCriteriaPanelBackground, criteriaPanel);
		ComponentCreator.newLabel(324, 466, 0, 0, null, null, Constants.baseToxicsPanelBackground, toxicsPanel);
		ComponentCreator.newLabel(324, 466, 0, 0, null, null, Constants.baseGlobalPanelBackground, globalWarmingPanel);

		// The main background label has no icon until setLanguage supplies baseBackground.jpg.
		background = ComponentCreator.newLabel(824, 588, 0, 0, null, null, null, p);

	}

	/**
	 * Every image comes from the language's "base" subfolder under Constants.graphicsFolder, so a
	 * language switch reloads the header, check box and background art together. The units list is
	 * refilled with that language's names.
	 */
	public void setLanguage(int language) {
		String directory = Constants.graphicsFolder + Translation.languageFolder[language] + "/base/";
		super.setLanguage(language, directory);
		ComponentCreator.fill(unitsComboBox, Translation.unitsOfWeight[language]);
		// Each toggle gets a separate icon for its deselected and selected states. The view-as
		// toggle shows valueButton.jpg when deselected and multiplierButton.jpg when selected.
		criteriaCheckBox.setIcon(new ImageIcon(directory+"criteriaDesel.jpg"));
		criteriaCheckBox.setSelectedIcon(new ImageIcon(directory+"criteriaSel.jpg"));
		toxicsCheckBox.setIcon(new ImageIcon(directory+"toxicsDesel.jpg"));
		toxicsCheckBox.setSelectedIcon(new ImageIcon(directory+"toxicsSel.jpg"));
		globalWarmingCheckBox.setIcon(new ImageIcon(directory+"globalDesel.jpg"));
		globalWarmingCheckBox.setSelectedIcon(new ImageIcon(directory+"globalSel.jpg"));
		runningCheckBox.setIcon(new ImageIcon(directory+"runningDesel.jpg"));
		runningCheckBox.setSelectedIcon(new ImageIcon(directory+"runningSel.jpg"));
		startUpCheckBox.setIcon(new ImageIcon(directory+"startupDesel.jpg"));
		startUpCheckBox.setSelectedIcon(new ImageIcon(directory+"startupSel.jpg"));
		viewAsCheckBox.setIcon(new ImageIcon(directory+"valueButton.jpg"));
		viewAsCheckBox.setSelectedIcon(new ImageIcon(directory+"multiplierButton.jpg"));
		background.setIcon(new ImageIcon(directory+"baseBackground.jpg"));			
	}
	
	/**
	 * The order matters: the operating mode, pollutant group, view mode and units are set first,
	 * so that baseChanged, which runs last, loads and sorts the rows under the restored settings.
	 */
	public void setPreferences(Preferences p) {
		super.setPreferences(p.filter1Base, p.filter2Base);
		viewAsCheckBox.setSelected(p.viewAsBase);
		unitsComboBox.setSelectedIndex(p.unitsOfWeightBase);
		// Only one box per ButtonGroup needs selecting, because selecting it clears its partner.
		if (p.runningBase) runningCheckBox.setSelected(true);
		else startUpCheckBox.setSelected(true);
		// Any stored group code other than 'c' or 't', including '\0', falls back to the
		// global-warming group.
		switch (p.selectedPollutantBase) {
		case 'c': criteriaCheckBox.setSelected(true); break;
		case 't': toxicsCheckBox.setSelected(true); break;
		default: globalWarmingCheckBox.setSelected(true); break;
		}
		Panel.baseComboBox.setSelectedItem(p.selectedBase);
		baseChanged();
	}
	
	/**
	 * Mirrors setPreferences field for field. The pollutant group is saved from
	 * currentPollutantGroup rather than read from the check boxes.
	 */
	public void savePreferences(Preferences p) {
		p.filter1Base = filter1ComboBox.getSelectedIndex();
		p.filter2Base = filter2ComboBox.getSelectedIndex();
		p.runningBase = runningCheckBox.isSelected();
		p.selectedPollutantBase = currentPollutantGroup;
		p.viewAsBase = viewAsCheckBox.isSelected();
		p.unitsOfWeightBase = unitsComboBox.getSelectedIndex();
		p.selectedBase = (String)Panel.baseComboBox.getSelectedItem();
	}	

	/**
	 * comboBoxLocation is the spot where this panel places the shared base combo box.
	 */
	private final Point comboBoxLocation = new Point(20, 23);
	/**
	 * Kept in a final field so that clearSharedComboBoxes can remove the exact instance
	 * setSharedComboBoxes added; a new listener object would not match.
	 */
	private final ItemListener baseComboBoxListener = new ItemListener () {
		public void itemStateChanged(ItemEvent ie) { baseChanged(); }
	};

	/**
	 * If Panel.changedBase is set, the base list changed while another panel held the combo box,
	 * so the data is reloaded. Otherwise only the selection is restored: the current base's index,
	 * or -1 to clear the selection when no base is loaded.
	 */
	public void setSharedComboBoxes() {
		if (Panel.changedBase) baseChanged();
		else {
			// The selection is restored before the listener is attached below, so this
			// setSelectedIndex call cannot trigger baseChanged through this panel's listener.
			Panel.baseComboBox.setSelectedIndex((current != null ? current.index : -1));
			setMenus();
			setSaveMenu();
		}
		// The flag is cleared once this panel has caught up, so the next switch back does not
		// reload again.
		Panel.changedBase = false;
		Panel.baseComboBox.addItemListener(baseComboBoxListener);
		Panel.baseComboBox.setLocation(comboBoxLocation);
		Panel.baseComboBox.setBackground(Constants.baseGray);
		// Container.add moves a component that already has a parent, so the shared combo box
		// leaves whichever panel held it. Re-adding background afterwards moves it to the end of
		// the child order, which places it beneath the combo box in Swing's painting order.
		panel.add(Panel.baseComboBox);
		panel.add(background);
	}

	/**
	 * Detaches the shared listener so that base changes made while another panel owns the combo
	 * box do not reload this list. The same final listener instance must be removed that was added.
	 */
	public void clearSharedComboBoxes() {
		Panel.baseComboBox.removeItemListener(baseComboBoxListener);
	}

	/**
	 * Does nothing while Panel.writingData is set. Otherwise it looks up the base at the combo
	 * box's selected index, which may give null. When it is null, first is also null and
	 * fillElements receives null.
	 */
	final void baseChanged() {
		if (Panel.writingData) return;
		current = Data.getBase(Panel.baseComboBox.getSelectedIndex());
		setMenus();				
		setSaveMenu();
		first = (current == null ? null : ((Base)current).first);
		// Loading the rows must come after current and first are set, and popSort runs last so the
		// freshly loaded rows follow the active sort code.
		fillElements(first);
		popSort();
	}

	/**
	 * Called when running and start-up are switched. Sort codes 0, 1, 50 and 51 sort on index or
	 * name, which do not depend on the operating mode, so only the other codes need a re-sort. The
	 * rows are then redrawn with the other set of values.
	 */
	final void drivingTypeChanged() {
		switch(sortedOn) {
		case 0: case 1: case 50: case 51: break;
		default: popSort(); break;
		}
		writeRows();
	}

	/**
	 * After the inherited delete, the list is marked changed and re-sorted with code 28.
	 */
	public void deleteRow(int i) {
		super.deleteRow(i);
		changed(28);
	}

	/**
	 * Keeps the panel's head pointer and the Base's stored head pointing to the same element, so a
	 * sort or delete that changes the head is not lost when the base is reloaded. It requires
	 * current to be a non-null Base.
	 */
	public void storeFirst(ListElement e) {
		first = e;
		((Base)current).first = (BaseElement)first;
	}

	/**
	 * Pass true on an initial call, so the rows are not redrawn before any are loaded.
	 */
	public void viewAsChanged(boolean firstCall) {
		unitsComboBox.setVisible(viewAsCheckBox.isSelected());
		if (!firstCall) writeRows();
	}

	/**
	 * which is a column code from 2 (CO) to 16 (CH4), matching shouldSwap's running codes. The
	 * check box decides whether the running or the start-up field is written. In value mode, the
	 * typed number is multiplied by the selected unit factor and divided by the
	 * PollutantDataLoader table entry for this technology index, then rounded to
	 * Constants.multiplierPlaces. For example, text "2.0" with unit factor 1.0 and a table entry
	 * of 4.0 stores 0.5. In multiplier mode, the typed number is only rounded.
	 */
	final void storeRowValue(int which, int row) {
		boolean viewAsValues = viewAsCheckBox.isSelected();
		double unitsMultiplier = Constants.unitsOfWeightValues[unitsComboBox.getSelectedIndex()];
		// Running values read row 1 of each PollutantDataLoader table and start-up values read row
		// 0. A code outside 2 to 16 writes nothing, but changed is still called.
		if (runningCheckBox.isSelected()) {
			switch (which) {
			// The text parse is given 0.0f in value mode and 1.0f in multiplier mode as its second
			// argument.
			case 2: ((BaseElement)elements[row]).runningCO = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(coTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.coBER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(coTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 3: ((BaseElement)elements[row]).runningVOC = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(vocTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.vocBER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(vocTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 4: ((BaseElement)elements[row]).runningVOCEvap = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(vocEvapTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.vocEvapBER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(vocEvapTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 5: ((BaseElement)elements[row]).runningNOx = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(noxTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.noxBER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(noxTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 6: ((BaseElement)elements[row]).runningSOx = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(soxTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.soxBER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(soxTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 7: ((BaseElement)elements[row]).runningPM = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(pmTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.pmBER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(pmTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 8: ((BaseElement)elements[row]).runningLead = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(leadTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.leadBER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(leadTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 9: ((BaseElement)elements[row]).runningButadiene = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(butadieneTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.butadieneBER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(butadieneTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 10: ((BaseElement)elements[row]).runningAcetaldehydes = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(acetaldehydesTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.acetaldehydesBER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(acetaldehydesTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 11: ((BaseElement)elements[row]).runningFormaldehydes = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(formaldehydesTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.formaldehydesBER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(formaldehydesTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 12: ((BaseElement)elements[row]).runningNH3 = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(nh3TextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.nh3BER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(nh3TextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 13: ((BaseElement)elements[row]).runningBenzene = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(benzeneTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.benzeneBER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(benzeneTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 14: ((BaseElement)elements[row]).runningCO2 = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(co2TextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.co2BER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(co2TextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 15: ((BaseElement)elements[row]).runningN2O = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(n2oTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.n2oBER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(n2oTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 16: ((BaseElement)elements[row]).runningCH4 = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(ch4TextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.ch4BER[1][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(ch4TextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			}	
			// Re-sorts using the running sort code, which equals which itself.
			changed(which);
		}
		else {
			// The start-up cases repeat the running ones field for field, dividing by row 0 of
			// each table instead of row 1.
			switch (which) {
			case 2: ((BaseElement)elements[row]).startUpCO = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(coTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.coBER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(coTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 3: ((BaseElement)elements[row]).startUpVOC = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(vocTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.vocBER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(vocTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 4: ((BaseElement)elements[row]).startUpVOCEvap = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(vocEvapTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.vocEvapBER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(vocEvapTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 5: ((BaseElement)elements[row]).startUpNOx = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(noxTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.noxBER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(noxTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 6: ((BaseElement)elements[row]).startUpSOx = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(soxTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.soxBER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(soxTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 7: ((BaseElement)elements[row]).startUpPM = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(pmTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.pmBER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(pmTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 8: ((BaseElement)elements[row]).startUpLead = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(leadTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.leadBER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(leadTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 9: ((BaseElement)elements[row]).startUpButadiene = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(butadieneTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.butadieneBER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(butadieneTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 10: ((BaseElement)elements[row]).startUpAcetaldehydes = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(acetaldehydesTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.acetaldehydesBER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(acetaldehydesTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 11: ((BaseElement)elements[row]).startUpFormaldehydes = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(formaldehydesTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.formaldehydesBER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(formaldehydesTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 12: ((BaseElement)elements[row]).startUpNH3 = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(nh3TextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.nh3BER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(nh3TextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 13: ((BaseElement)elements[row]).startUpBenzene = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(benzeneTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.benzeneBER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(benzeneTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 14: ((BaseElement)elements[row]).startUpCO2 = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(co2TextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.co2BER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(co2TextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 15: ((BaseElement)elements[row]).startUpN2O = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(n2oTextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.n2oBER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(n2oTextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			case 16: ((BaseElement)elements[row]).startUpCH4 = (viewAsValues ? (float)Utilities.round(
			Utilities.toFloat(ch4TextField[row].getText(), 0.0f) * unitsMultiplier / 
			PollutantDataLoader.ch4BER[0][elements[row].index],Constants.multiplierPlaces) :
			Utilities.round(Utilities.toFloat(ch4TextField[row].getText(), 1.0f),Constants.multiplierPlaces)); break;
			}	
			// Start-up sort codes are the running ones plus 15. For example, CO is column 2, so
			// changed(17) sorts on startUpCO.
			changed(which+15);
		}
	}

	/**
	 * Walks every row slot. Filled slots get their index, technology name and all fifteen
	 * pollutant fields from either the running or the start-up set, chosen by the running check
	 * box. Null slots are hidden, which is how a list shorter than the panel's rows is shown.
	 */
	public void writeRows() {
		boolean run = runningCheckBox.isSelected();
		viewAsCheckBox.isSelected();
		for (int i = 0; i < elements.length; i++) {
			if (elements[i] != null) {
				// The technology name is looked up in Constants.technologyTypes by the element's
				// index, so that index must be a valid position in that array.
				indexLabel[i].setText(Utilities.toString(elements[i].index));
				technologyLabel[i].setText(Constants.technologyTypes[elements[i].index].getName());		
				if (run) {
					coTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningCO,1.0f));		
					vocTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningVOC,1.0f));
					vocEvapTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningVOCEvap,1.0f));
					noxTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningNOx,1.0f));
					soxTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningSOx,1.0f));
					pmTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningPM,1.0f));
					leadTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningLead,1.0f));
					butadieneTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningButadiene,1.0f));
					acetaldehydesTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningAcetaldehydes,1.0f));
					formaldehydesTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningFormaldehydes,1.0f));
					nh3TextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningNH3,1.0f));
					benzeneTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningBenzene,1.0f));
					co2TextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningCO2,1.0f));
					n2oTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningN2O,1.0f));
					ch4TextField[i].setText(Utilities.toString(((BaseElement)elements[i]).runningCH4,1.0f));
				}
				else {
					coTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpCO,1.0f));		
					vocTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpVOC,1.0f));
					vocEvapTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpVOCEvap,1.0f));
					noxTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpNOx,1.0f));
					soxTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpSOx,1.0f));
					pmTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpPM,1.0f));
					leadTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpLead,1.0f));
					butadieneTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpButadiene,1.0f));
					acetaldehydesTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpAcetaldehydes,1.0f));
					formaldehydesTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpFormaldehydes,1.0f));
					nh3TextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpNH3,1.0f));
					benzeneTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpBenzene,1.0f));
					co2TextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpCO2,1.0f));
					n2oTextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpN2O,1.0f));
					ch4TextField[i].setText(Utilities.toString(((BaseElement)elements[i]).startUpCH4,1.0f));
				}
				// All fifteen fields are filled regardless of which group panel is showing, so
				// switching groups needs no redraw.
				setRowVisible(i, true);
			}
			else setRowVisible(i, false);
		}
	}

	/**
	 * Hides or shows one entire row across all three group panels, along with its index label,
	 * technology label and delete button.
	 */
	private void setRowVisible(int row, boolean visible) {
		indexLabel[row].setVisible(visible);
		technologyLabel[row].setVisible(visible);
		coTextField[row].setVisible(visible);
		vocTextField[row].setVisible(visible);
		vocEvapTextField[row].setVisible(visible);
		noxTextField[row].setVisible(visible);
		soxTextField[row].setVisible(visible);
		pmTextField[row].setVisible(visible);
		leadTextField[row].setVisible(visible);
		butadieneTextField[row].setVisible(visible);
		acetaldehydesTextField[row].setVisible(visible);
		formaldehydesTextField[row].setVisible(visible);
		nh3TextField[row].setVisible(visible);
		benzeneTextField[row].setVisible(visible);
		co2TextField[row].setVisible(visible);
		n2oTextField[row].setVisible(visible);
		ch4TextField[row].setVisible(visible);
		deleteButton[row].setVisible(visible);
	}

	/**
	 * Ignored while data is being written. If no base is loaded, or the combo box's first entry is
	 * selected, the user gets notification 0 and nothing is added. Otherwise the inherited method
	 * adds the technology and the list is re-sorted with code 100, which is not one of the codes
	 * shouldSwap handles; shouldSwap returns false for any unlisted code.
	 */
	public void newTechnologySelected() {
		if (Panel.writingData) return;
		if (current == null || Panel.baseComboBox.getSelectedIndex() == 0) AlertPanel.notification(0);
		else {
			super.newTechnologySelected();
			changed(100);
		}
	}

	/**
	 * Renames through the shared base combo box, so the new name appears wherever that combo box
	 * is shown.
	 */
	public void rename() {
		rename(Panel.baseComboBox);
	}
	
	/**
	 * Writes the current base as a table with one line per technology type, including types the
	 * base does not list.
	 */
	public void toText() {
		try {
			// Requires a loaded base: current.name and the later cast both assume current is
			// non-null.
			Data.exportStart(current.name);
			Data.exportLine("Base Adjustments:\t"+current.name);
			Data.exportLine("Description\tFuel\tWeight\tAir/Fuel Control\tExhaust Control\tEvaporative Control\tAge\tNew Index\tStartUp CO\tStartUp VOC\tStartUp VOCEvap\tStartUp NOx\tStartUp SOx\tStartUp PM\tStartUp Lead\tStartUp Butadiene\tStartUp Acetaldehydes\tStartUp Formaldehydes\tStartUp NH3\tStartUp Benzene\tStartUp CO2\tStartUp N2O\tStartUp CH4\tRunning CO\tRunning VOC\tRunning VOCEvap\tRunning NOx\tRunning SOx\tRunning PM\tRunning Lead\tRunning Butadiene\tRunning Acetaldehydes\tRunning Formaldehydes\tRunning NH3\tRunning Benzene\tRunning CO2\tRunning N2O\tRunning CH4");
			// There are 30 value columns: 0 to 14 hold the start-up pollutants and 15 to 29 the
			// running ones, in the same order as the header line.
			float[][] technologyAdjustments = new float[30][Constants.technologyTypes.length];
			// Every cell starts at 1.0f, so a technology missing from the base exports as 1.0 in
			// every column.
			for (int i = 0; i < technologyAdjustments.length; i++) {
				for (int j = 0; j < technologyAdjustments[i].length; j++) {
					technologyAdjustments[i][j] = 1.0f;
				}
			}
			// Follows the BaseElement chain from the Base's stored head, not the panel's rows. If
			// two elements share an index, the later one in the chain overwrites the earlier one's
			// values.
			for (BaseElement b = ((Base)current).first; b != null; b = (BaseElement)b.next) {
				technologyAdjustments[0][b.index] = b.startUpCO;
				technologyAdjustments[1][b.index] = b.startUpVOC;
				technologyAdjustments[2][b.index] = b.startUpVOCEvap;
				technologyAdjustments[3][b.index] = b.startUpNOx;
				technologyAdjustments[4][b.index] = b.startUpSOx;
				technologyAdjustments[5][b.index] = b.startUpPM;
				technologyAdjustments[6][b.index] = b.startUpLead;
				technologyAdjustments[7][b.index] = b.startUpButadiene;
				technologyAdjustments[8][b.index] = b.startUpAcetaldehydes;
				technologyAdjustments[9][b.index] = b.startUpFormaldehydes;
				technologyAdjustments[10][b.index] = b.startUpNH3;
				technologyAdjustments[11][b.index] = b.startUpBenzene;
				technologyAdjustments[12][b.index] = b.startUpCO2;
				technologyAdjustments[13][b.index] = b.startUpN2O;
				technologyAdjustments[14][b.index] = b.startUpCH4;
				technologyAdjustments[15][b.index] = b.runningCO;
				technologyAdjustments[16][b.index] = b.runningVOC;
				technologyAdjustments[17][b.index] = b.runningVOCEvap;
				technologyAdjustments[18][b.index] = b.runningNOx;
				technologyAdjustments[19][b.index] = b.runningSOx;
				technologyAdjustments[20][b.index] = b.runningPM;
				technologyAdjustments[21][b.index] = b.runningLead;
				technologyAdjustments[22][b.index] = b.runningButadiene;
				technologyAdjustments[23][b.index] = b.runningAcetaldehydes;
				technologyAdjustments[24][b.index] = b.runningFormaldehydes;
				technologyAdjustments[25][b.index] = b.runningNH3;
				technologyAdjustments[26][b.index] = b.runningBenzene;
				technologyAdjustments[27][b.index] = b.runningCO2;
				technologyAdjustments[28][b.index] = b.runningN2O;
				technologyAdjustments[29][b.index] = b.runningCH4;
			}
			// For each technology t, a line is built from its FleetPanel.technologyFullNames
			// parts, then t, then the 30 values. Every item is followed by a tab, including the
			// last. For example, if technology 5 has startUpCO 0.8 and no other entries, its first
			// value column reads 0.8 and the rest read 1.0.
			for (int t = 0; t < technologyAdjustments[0].length; t++) {
				String outLine = "";
				for (int i = 0; i < FleetPanel.technologyFullNames[t].length; i++) {
					outLine += FleetPanel.technologyFullNames[t][i]+"\t";
				}
				outLine += t+"\t";
				for (int i = 0; i < technologyAdjustments.length; i++) {
					outLine += Utilities.toString(technologyAdjustments[i][t],1.0f)+"\t";
				}
				Data.exportLine(outLine);
			}
			// "end" closes the table before the export file is closed.
			Data.exportLine("end");
			Data.exportClose();
		}
		catch (IOException ioe) { AlertPanel.notification(8); }
	}

	/**
	 * After the inherited delete removes the selected base through the combo box, baseChanged
	 * reloads whatever is now selected, which may leave current null.
	 */
	public void delete() {
		delete(Panel.baseComboBox);
		baseChanged();
	}

	/**
	 * An empty name from dialog 16 cancels without creating a base. The new base is then selected
	 * by x.index, so the index Data assigns must equal the new item's position in the combo box.
	 * baseChanged loads it directly rather than relying on a listener.
	 */
	public void newBase() {
		String name = AlertPanel.getText(16);
		if (!name.equals("")) {
			Base x = Data.newBase(name);
			Panel.baseComboBox.addItem(x.name);
			Panel.baseComboBox.setSelectedIndex(x.index);
			baseChanged();
		}
	}

	/**
	 * Every edit both marks the data changed and re-sorts on the given code, so an edited row
	 * immediately moves to its sorted place.
	 */
	private void changed(int which) {
		changed();
		popSort(which);
	}

	/**
	 * Maps a column's sort code to the set of values currently shown. Codes 0, 1, 50 and 51 (index
	 * and name) pass through unchanged. Every other code gains 15 while start-up is selected; for
	 * example, 2 becomes 17 (start-up CO ascending) and 52 becomes 67 (start-up CO descending).
	 */
	public int convert(int sortOn) {
		// pollutant sort codes for start-up values follow the running ones, offset by 15
		if (sortOn != 0 && sortOn != 1 && sortOn != 50 && sortOn != 51) { 
			if (startUpCheckBox.isSelected()) sortOn += 15;
		}
		return sortOn;
	}

	/**
	 * Compares an element with its successor and returns false for the last element. Codes 0 to 31
	 * return true when the element's key is less than its successor's. Each code 50 to 81 uses the
	 * same key as the code 50 lower with the comparison reversed; for example, 2 and 52 both
	 * compare runningCO. Codes 32 to 49, and any other unlisted code, always return false.
	 */
	public boolean shouldSwap(ListElement e, int sortOn) {
		if (e.next == null) return false;
		BaseElement x = (BaseElement)e;
		BaseElement y = (BaseElement)e.next;
		switch(sortOn) {
		case 0: return (x.index < y.index);
		// Name comparison uses String.compareTo, so ordering is by UTF-16 code unit, and upper
		// case sorts before lower case.
		case 1: return Constants.technologyTypes[x.index].getName().compareTo(Constants.technologyTypes[y.index].getName()) < 0;
		case 2: return (x.runningCO < y.runningCO);
		case 3: return (x.runningVOC < y.runningVOC);
		case 4: return (x.runningVOCEvap < y.runningVOCEvap);
		case 5: return (x.runningNOx < y.runningNOx);
		case 6: return (x.runningSOx < y.runningSOx);
		case 7: return (x.runningPM < y.runningPM);
		case 8: return (x.runningLead < y.runningLead);
		case 9: return (x.runningButadiene < y.runningButadiene);
		case 10: return (x.runningAcetaldehydes < y.runningAcetaldehydes);
		case 11: return (x.runningFormaldehydes < y.runningFormaldehydes);
		case 12: return (x.runningNH3 < y.runningNH3);
		case 13: return (x.runningBenzene < y.runningBenzene);
		case 14: return (x.runningCO2 < y.runningCO2);
		case 15: return (x.runningN2O < y.runningN2O);
		case 16: return (x.runningCH4 < y.runningCH4);
		case 17: return (x.startUpCO < y.startUpCO);
		case 18: return (x.startUpVOC < y.startUpVOC);
		case 19: return (x.startUpVOCEvap < y.startUpVOCEvap);
		case 20: return (x.startUpNOx < y.startUpNOx);
		case 21: return (x.startUpSOx < y.startUpSOx);
		case 22: return (x.startUpPM < y.startUpPM);
		case 23: return (x.startUpLead < y.startUpLead);
		case 24: return (x.startUpButadiene < y.startUpButadiene);
		case 25: return (x.startUpAcetaldehydes < y.startUpAcetaldehydes);
		case 26: return (x.startUpFormaldehydes < y.startUpFormaldehydes);
		case 27: return (x.startUpNH3 < y.startUpNH3);
		case 28: return (x.startUpBenzene < y.startUpBenzene);
		case 29: return (x.startUpCO2 < y.startUpCO2);
		case 30: return (x.startUpN2O < y.startUpN2O);
		case 31: return (x.startUpCH4 < y.startUpCH4);
		case 50: return (x.index > y.index);
		case 51: return Constants.technologyTypes[x.index].getName().compareTo(Constants.technologyTypes[y.index].getName()) > 0;
		case 52: return (x.runningCO > y.runningCO);
		case 53: return (x.runningVOC > y.runningVOC);
		case 54: return (x.runningVOCEvap > y.runningVOCEvap);
		case 55: return (x.runningNOx > y.runningNOx);
		case 56: return (x.runningSOx > y.runningSOx);
		case 57: return (x.runningPM > y.runningPM);
		case 58: return (x.runningLead > y.runningLead);
		case 59: return (x.runningButadiene > y.runningButadiene);
		case 60: return (x.runningAcetaldehydes > y.runningAcetaldehydes);
		case 61: return (x.runningFormaldehydes > y.runningFormaldehydes);
		case 62: return (x.runningNH3 > y.runningNH3);
		case 63: return (x.runningBenzene > y.runningBenzene);
		case 64: return (x.runningCO2 > y.runningCO2);
		case 65: return (x.runningN2O > y.runningN2O);
		case 66: return (x.runningCH4 > y.runningCH4);
		case 67: return (x.startUpCO > y.startUpCO);
		case 68: return (x.startUpVOC > y.startUpVOC);
		case 69: return (x.startUpVOCEvap > y.startUpVOCEvap);
		case 70: return (x.startUpNOx > y.startUpNOx);
		case 71: return (x.startUpSOx > y.startUpSOx);
		case 72: return (x.startUpPM > y.startUpPM);
		case 73: return (x.startUpLead > y.startUpLead);
		case 74: return (x.startUpButadiene > y.startUpButadiene);
		case 75: return (x.startUpAcetaldehydes > y.startUpAcetaldehydes);
		case 76: return (x.startUpFormaldehydes > y.startUpFormaldehydes);
		case 77: return (x.startUpNH3 > y.startUpNH3);
		case 78: return (x.startUpBenzene > y.startUpBenzene);
		case 79: return (x.startUpCO2 > y.startUpCO2);
		case 80: return (x.startUpN2O > y.startUpN2O);
		case 81: return (x.startUpCH4 > y.startUpCH4);
		default: return false;
		}
	}
	
	/**
	 * Shows only the panel matching 'c', 't' or 'g' and records the choice. A repeat of the
	 * current group returns early. A code matching none of the three hides all three panels, yet
	 * is still recorded.
	 */
	final void pollutantGroupSelected (char which) {
		if (which == currentPollutantGroup) return;
		criteriaPanel.setVisible(which == 'c');
		toxicsPanel.setVisible(which == 't');
		globalWarmingPanel.setVisible(which == 'g');
		currentPollutantGroup = which;	
	}
}

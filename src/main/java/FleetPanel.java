/*
 * Edits, for one fleet and one hour, the standard and multi-stop share of each technology, plus
 * the per-technology AC fractions, inside a Swing panel that shares its fleet combo box with other
 * panels. The row arrays, current, first, fillElements and popSort are inherited from ElementList.
 * Choosing a fleet runs fleetChanged, which loads the Fleet into current, then hourChanged, which
 * takes that hour's list head into first, fills the rows and recomputes the totals. Each field
 * listener writes its row back, then refreshes the totals and re-sorts through changed. normalize
 * rescales the unlocked rows so all shares add up to one, and toText exports the hour-zero list as
 * a tab-separated table.
 */
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class FleetPanel extends ElementList {
	 	
	 private JComboBox hourComboBox;
	 private JCheckBox[] lockCheckBox;
	 private JButton normalizeButton;
	 private JLabel standardTotalLabel, multiStopTotalLabel, totalLabel, background;
	 private JTextField[] standardTextField, multiStopTextField, standardACTextField, multiStopACTextField;
	 
	 private JPanel panel;
	 
	 /**
	  * Index into the current Fleet's first array. hourChanged keeps it equal to the hour box
	  * selection, and storeFirst uses it to write a new list head back into the right hour slot.
	  */
	 private int currentHour = 0;

	 // the seven parts of each technology's name, in Constants.technologyTypes order
	 static final String[][] technologyFullNames = new String[Constants.technologyTypes.length][];
	 static {for (int t = 0; t < technologyFullNames.length; t++) technologyFullNames[t] = Constants.technologyTypes[t].fullName;}


	 /**
	  * Builds four column header buttons, three total labels and a normalize button under the
	  * columns. Each row gets four text fields and a lock box at y = 110 + 23·i, so row 2 sits at
	  * 156. Every listener is given its row number and this panel, and calls back into the
	  * storeRow and lockRow methods. The background label is added last, so it has the highest
	  * child index and is painted behind the other components.
	  */
	 FleetPanel(JPanel panel) {

	    this.panel = panel;
	    listType = 'f';
	    
	    initComponents(panel, Constants.fleetGray, true, new String[][] {{"standard.jpg","standardDown.jpg","standardUp.jpg"},{"multistop.jpg","multistopDown.jpg","multistopUp.jpg"},{"standardac.jpg","standardacDown.jpg","standardacUp.jpg"},{"multistopac.jpg","multistopacDown.jpg","multistopacUp.jpg"}}, new Container[] {panel,panel,panel,panel}, new int[][] {{76,20,417,88},{76,20,493,88},{76,20,569,88},{76,20,645,88}});

	    standardTotalLabel = ComponentCreator.newLabel(74,20,418,550,"", null, null, panel);
	    multiStopTotalLabel = ComponentCreator.newLabel(74,20,494,550,"", null, null, panel);
	    totalLabel = ComponentCreator.newLabel(74,20,569,550,"", null, null, panel);

	    hourComboBox = ComponentCreator.newComboBox(80,280,23,Constants.hours,Constants.fleetGray,panel,new ItemListener() {
         	public void itemStateChanged(ItemEvent x) {hourChanged();}});
	    // The box stays hidden, but its selected index still drives currentHour through
	    // hourChanged.
	    hourComboBox.setVisible(false);

	    normalizeButton = ComponentCreator.newButton(76,20,645,549,panel, new ActionListener() {
	         public void actionPerformed(ActionEvent x) {normalize();}});

	    standardTextField = new JTextField[elements.length];
	    multiStopTextField = new JTextField[elements.length];
	    standardACTextField = new JTextField[elements.length];
	    multiStopACTextField = new JTextField[elements.length];
	    lockCheckBox = new JCheckBox[elements.length];
	         
	    for (int i = 0; i < elements.length; i++) {

	    	final int row = i;

	      standardTextField[i] = ComponentCreator.newTextField(74,418,110+(i*23),Constants.boxWhite,panel,new FleetPanelStandardFieldListener(row, this));

	      multiStopTextField[i] = ComponentCreator.newTextField(74,494,110+(i*23),Constants.boxWhite,panel,new FleetPanelMultiStopFieldListener(row, this));

	      standardACTextField[i] = ComponentCreator.newTextField(74,570,110+(i*23),Constants.boxWhite,panel,new FleetPanelStandardACFieldListener(row, this));

	      multiStopACTextField[i] = ComponentCreator.newTextField(74,646,110+(i*23),Constants.boxWhite,panel,new FleetPanelMultiStopACFieldListener(row, this));

	      lockCheckBox[i] = ComponentCreator.newCheckBox(29,16,721,112+(i*23),Constants.lockUpIcon,Constants.lockDownIcon,panel,new FleetPanelLockListener(row, this)); }
	    
	    background = ComponentCreator.newLabel(824,588,0,0,panel);}



	 /**
	  * Icons are loaded from a per-language folder built from the language index. The superclass
	  * loads the shared icons from the same folder, and this method then sets the normalize and
	  * background images.
	  */
	 public void setLanguage(int which) {

	    String folder = Constants.graphicsFolder + Translation.languageFolder[which] + "/fleet/";

	    super.setLanguage(which, folder);

	    normalizeButton.setIcon(new ImageIcon(folder + "normalize.jpg"));
	    normalizeButton.setPressedIcon(new ImageIcon(folder + "normalizeclick.jpg"));

	    background.setIcon(new ImageIcon(folder + "fleetBackground.jpg"));}



	 /**
	  * Restores the two filter selections and selects the saved fleet by name, then calls
	  * fleetChanged directly so the rows show that fleet.
	  */
	 public void setPreferences(Preferences preferences) {

	    super.setPreferences(preferences.filter1Fleet, preferences.filter2Fleet);

	    Panel.fleetComboBox.setSelectedItem(preferences.selectedFleet);
		 fleetChanged();}    



	 public void savePreferences(Preferences preferences) {

	    preferences.filter1Fleet = filter1ComboBox.getSelectedIndex();
	    preferences.filter2Fleet = filter2ComboBox.getSelectedIndex();
	    preferences.selectedFleet = (String)Panel.fleetComboBox.getSelectedItem();}



	 private final Point comboBoxLocation = new Point(20,23);

	 private final ItemListener fleetComboBoxListener = new ItemListener() {
         public void itemStateChanged(ItemEvent x) {fleetChanged();}};

		/**
		 * Panel.fleetComboBox is shared across panels. If Panel.changedFleet says another panel
		 * changed the fleet list, the fleet is fully reloaded. Otherwise the box is set back to
		 * current's index, or to -1 when there is no fleet, and the menus are refreshed. The
		 * listener is added here and removed in clearSharedComboBoxes, so two calls without a
		 * clear in between would register it twice.
		 */
		public void setSharedComboBoxes() {

	    if (Panel.changedFleet) fleetChanged();
	    else {
	    	Panel.fleetComboBox.setSelectedIndex(current != null ? current.index : -1);
		    setMenus();
		    setSaveMenu();}

	    Panel.changedFleet = false;
	    Panel.fleetComboBox.addItemListener(fleetComboBoxListener);
	    Panel.fleetComboBox.setLocation(comboBoxLocation);
	    Panel.fleetComboBox.setBackground(Constants.fleetGray);

	    panel.add(Panel.fleetComboBox);
	    // Container.add on a component that is already a child moves it to the end of the child
	    // list, which keeps the background behind the combo box just added.
	    panel.add(background);}



	 public void clearSharedComboBoxes() {
		 
	    Panel.fleetComboBox.removeItemListener(fleetComboBoxListener);}	
	
	 
	 
	 /**
	  * Returns early while Panel.writingData is set, so selection changes made while data is being
	  * written do not reload rows. With no fleet, or a fleet holding a single hour list, the hour
	  * is forced to 0 and the hour box is disabled. hourChanged is then called again explicitly,
	  * because setSelectedIndex(0) fires no event when 0 is already selected.
	  */
	 final void fleetChanged() {

	    if (Panel.writingData) return;
	    current = Data.getFleet(Panel.fleetComboBox.getSelectedIndex());
		 
	    setMenus();
	    setSaveMenu();

		 if (current == null || ((Fleet)current).first.length == 1) {
		    hourComboBox.setSelectedIndex(0);
	    	 hourComboBox.setEnabled(false); }
	    else hourComboBox.setEnabled(true);

	    hourChanged();}



	 final void hourChanged() {

	    currentHour = hourComboBox.getSelectedIndex();
	    // With no fleet, first becomes null, and that null is what fillElements receives.
	    first = current == null ? null : ((Fleet)current).first[currentHour];

	    fillElements(first);
	    totalPercentages();
	    popSort();}



	 /**
	  * Sums both shares over the linked list and rounds each sum to 4 places. The total shows
	  * black within 0.0025 of 1, so 0.498 + 0.4995 = 0.9975 is black and 0.997 is red. The labels
	  * show each value times 100 as a percentage.
	  */
	 private void totalPercentages() {
	    	
	    float sTotal = 0;
	    float mTotal = 0;

		 for (FleetElement f = (FleetElement)first; f != null; f = (FleetElement)f.next) {

			sTotal += f.standardTechnologyPercentage;
			mTotal += f.multiStopTechnologyPercentage; }
			
		sTotal = Utilities.round(sTotal, 4);
		mTotal = Utilities.round(mTotal, 4);

		if ((sTotal + mTotal) >= 0.9975F && (sTotal + mTotal) <= 1.0025F)
			totalLabel.setForeground(Constants.percentageBlack);
		else totalLabel.setForeground(Constants.percentageRed);

		standardTotalLabel.setText(Utilities.toString(sTotal*100,Constants.percentagePlaces) + "%");
		multiStopTotalLabel.setText(Utilities.toString(mTotal*100,Constants.percentagePlaces) + "%");
		totalLabel.setText(Utilities.toString((sTotal + mTotal)*100,Constants.percentagePlaces) + "%"); }



	 /**
	  * After the user confirms, makes up to three rescaling passes. Each pass splits the sum into
	  * a locked part L and an unlocked part U, then scales the unlocked shares by (1 − L)/U. For
	  * example, L = 0.3 and U = 0.5 give a ratio of 1.4, so the unlocked rows grow to sum to 0.7.
	  * Rounding each product to 4 places can leave the sum slightly off, which the later passes
	  * and the remainder step below absorb.
	  */
	 final void normalize() {
		
		if (!AlertPanel.question(37)) return;

		for (int count = 0; count < 3; count++) {

	    float unlockedTotal = 0;
	    float lockedTotal = 0;
		 
	    for (FleetElement f = (FleetElement)first; f != null; f = (FleetElement)f.next) if (f.normalizeLocked) lockedTotal += f.standardTechnologyPercentage + f.multiStopTechnologyPercentage;
	    	else unlockedTotal += f.standardTechnologyPercentage + f.multiStopTechnologyPercentage;

		 // This is an exact float comparison, so sums that miss 1 only by rounding keep looping
		 // until the third pass.
		 if (lockedTotal + unlockedTotal == 1) break;
		 // Both early returns skip the lock clearing and redraw at the end, so the locks stay set
		 // after a failed normalize.
		 if (lockedTotal > 1) {AlertPanel.notification(32); return;} 
		 if (unlockedTotal == 0) {AlertPanel.notification(33); return;} 

		 float ratio = (1 - lockedTotal)/unlockedTotal;

		 for (FleetElement f = (FleetElement)first; f != null; f = (FleetElement)f.next) {

		    if (f.normalizeLocked) continue;

			 f.standardTechnologyPercentage = Utilities.round(f.standardTechnologyPercentage * ratio, 4);
	       f.multiStopTechnologyPercentage = Utilities.round(f.multiStopTechnologyPercentage * ratio, 4); }}

		FleetElement f;
		float total = 0;

		for (f = (FleetElement)first; f != null; f = (FleetElement)f.next) total += f.standardTechnologyPercentage + f.multiStopTechnologyPercentage;

		total = Utilities.round(total, 4);

		// put a small rounding remainder onto the largest unlocked percentage
		if (total != 1 && Math.abs(1 - total) <= (2/Math.pow(10,4))) {

			// The limit is 2/10^4 = 0.0002, so a total of 0.9999 adds 0.0001 to one share. The
			// comparison is a strict greater-than: on ties the first share found wins, and a
			// multi-stop share replaces the same row's standard share only when it is larger.
			f = (FleetElement)first;

			FleetElement highFleet = null;
			float highest = 0;
			boolean standard = true;
		
			for (; f != null; f = (FleetElement)f.next) {

				if (!f.normalizeLocked && f.standardTechnologyPercentage > highest) {
					highFleet = f;
					highest = f.standardTechnologyPercentage;
					standard = true; }
	     
				if (!f.normalizeLocked && f.multiStopTechnologyPercentage > highest) {
					highFleet = f;
					highest = f.multiStopTechnologyPercentage;
					standard = false;}}

			if (highFleet != null && highest > 0)
				if (standard) highFleet.standardTechnologyPercentage += 1-total; else highFleet.multiStopTechnologyPercentage += 1-total;}

		// Only a normalize that gets past both early returns reaches this point, and it unlocks
		// every row.
		for (f = (FleetElement)first; f != null; f = (FleetElement)f.next) f.normalizeLocked = false;

	    fillElements(elements[0]);
	    totalPercentages();
	    changed(2);
	    changed(3);}
	   
	   
	   
	/**
	 * Stores the lock box state on the row's element. changed(6) re-sorts without marking the data
	 * as changed.
	 */
	final void lockRow(int row) {

	   ((FleetElement)elements[row]).normalizeLocked = lockCheckBox[row].isSelected();
	   changed(6);}



   
   /**
    * After the superclass removes the row, the totals are recomputed from the remaining list.
    */
   public void deleteRow(int row) {

	    super.deleteRow(row);
		  
	    totalPercentages();
		 changed(7);}   



    /**
     * Writes the new head back into the current hour's slot, so reordering or deleting rows
     * changes the Fleet itself. It casts current, so a fleet must be loaded.
     */
    public void storeFirst(ListElement e) {

	    first = e;
	    ((Fleet)current).first[currentHour] = (FleetElement)first;}



 	 /**
 	  * The field text is read as a percentage, with 0.0F passed as the default for unparsable
 	  * text, then divided by 100 and rounded to 4 places. For example, "12.5" becomes 0.125.
 	  */
 	 final void storeRowStandard(int row) {

	    ((FleetElement)elements[row]).standardTechnologyPercentage = Utilities.round(Utilities.toFloat(standardTextField[row].getText(),0.0F)/100, 4);
		  
	    totalPercentages();
	    changed(2);}



	 final void storeRowMultiStop(int row) {

	    ((FleetElement)elements[row]).multiStopTechnologyPercentage = Utilities.round(Utilities.toFloat(multiStopTextField[row].getText(),0.0F)/100, 4);

	    totalPercentages();
	    changed(3);}



	 /**
	  * AC fractions live in Fleet arrays indexed by technology number, not on the element, so one
	  * value serves every hour of the fleet.
	  */
	 final void storeRowStandardAC(int row) {

	    ((Fleet)current).standardACPercentage[elements[row].index] = Utilities.round(Utilities.toFloat(standardACTextField[row].getText(),0.0F)/100, 4);

	    changed(4);}



	 /**
	  * The multi-stop AC fraction follows the same parse, scale and round steps, stored in the
	  * Fleet's per-technology array.
	  */
	 final void storeRowMultiStopAC(int row) {

	    ((Fleet)current).multiStopACPercentage[elements[row].index] = Utilities.round(Utilities.toFloat(multiStopACTextField[row].getText(),0.0F)/100, 4);

	    changed(5);}



	 /**
	  * Each non-null slot in elements is shown with its values times 100, and each null slot hides
	  * its whole row.
	  */
	 public void writeRows() {

	    for (int i = 0; i < elements.length; i++) {

	      if (elements[i] != null) {

	         indexLabel[i].setText(Utilities.toString(elements[i].index));
	         technologyLabel[i].setText(Constants.technologyTypes[elements[i].index].getName());
	         standardTextField[i].setText(Utilities.toString(((FleetElement)elements[i]).standardTechnologyPercentage*100, Constants.percentagePlaces, 0.0F));
	         multiStopTextField[i].setText(Utilities.toString(((FleetElement)elements[i]).multiStopTechnologyPercentage*100, Constants.percentagePlaces, 0.0F));
	         standardACTextField[i].setText(Utilities.toString(((Fleet)current).standardACPercentage[elements[i].index]*100, Constants.percentagePlaces, 0.0F));
	         multiStopACTextField[i].setText(Utilities.toString(((Fleet)current).multiStopACPercentage[elements[i].index]*100, Constants.percentagePlaces, 0.0F));
	         lockCheckBox[i].setSelected(((FleetElement)elements[i]).normalizeLocked);
	         setRowVisible(i,true); }

	      else setRowVisible(i,false); }}



	 private void setRowVisible(int row, boolean visible) {

	    indexLabel[row].setVisible(visible);
	    technologyLabel[row].setVisible(visible);
	    standardTextField[row].setVisible(visible);
	    multiStopTextField[row].setVisible(visible);
	    standardACTextField[row].setVisible(visible);
	    multiStopACTextField[row].setVisible(visible);
	    deleteButton[row].setVisible(visible);
	    lockCheckBox[row].setVisible(visible);}



	 /**
	  * Ignored while data is being written. Adding a technology needs a loaded fleet; without one,
	  * only a notification is shown.
	  */
	 public void newTechnologySelected() {

	    if (Panel.writingData) return;

	    if (current != null) {

	      super.newTechnologySelected();
	      changed(100);}

	    else AlertPanel.notification(1);}



	 public void rename() {rename(Panel.fleetComboBox);}


	 /**
	  * Exports only hour 0. It writes one line for every technology type, and types missing from
	  * the list get zero shares because the arrays start at 0. Each line holds the seven name
	  * parts, the type number, the group-1 share and AC fraction, then the group-2 share and AC
	  * fraction, and the table ends with "end". On IOException only a notification is shown, and
	  * exportClose is not reached.
	  */
	 public void toText() {

    	try {

    		Data.exportStart(current.name);

            Data.exportLine("Fleet:\t" + current.name);
            Data.exportLine("Description\tFuel\tWeight\tAir/Fuel Control\tExhaust Control\tEvaporative Control\tAge\tNew Index\tFraction of Miles Driven Group 1 Vehicles\tFraction with AC Group 1 Vehicles\tFraction of Miles Driven Group 2 Vehicles\tFraction with AC Group 2 Vehicles");

            float[][] technologyPercentages = new float[2][Constants.technologyTypes.length];

            FleetElement f = ((Fleet)current).first[0];

	         for (; f != null; f = (FleetElement)f.next) {

		          technologyPercentages[0][f.index] = f.standardTechnologyPercentage;
		          technologyPercentages[1][f.index] = f.multiStopTechnologyPercentage; }

            for (int i = 0; i < technologyPercentages[0].length; i++) Data.exportLine(technologyFullNames[i][0] + "\t" + technologyFullNames[i][1] + "\t" + technologyFullNames[i][2] + "\t" + technologyFullNames[i][3]

               + "\t" + technologyFullNames[i][4] + "\t" + technologyFullNames[i][5] + "\t" + technologyFullNames[i][6] + "\t" + i + "\t" + Utilities.toString(technologyPercentages[0][i],0f)

               + "\t" + Utilities.toString(((Fleet)current).standardACPercentage[i],0f) + "\t" + Utilities.toString(technologyPercentages[1][i],0f) + "\t" + Utilities.toString(((Fleet)current).multiStopACPercentage[i],0f));

            Data.exportLine("end");

            Data.exportClose(); }
         
     catch (IOException e) {AlertPanel.notification(9);}}



	 public void delete() {

	    delete(Panel.fleetComboBox);
	    fleetChanged();}



	 /**
	  * An empty name from the prompt creates nothing. The combo box is then selected at the new
	  * fleet's index and the fleet is reloaded.
	  */
	 public void newFleet() {

	    String name = AlertPanel.getText(17);

	    if (!name.equals("")) {

	      Fleet x = Data.newFleet(name);

	      Panel.fleetComboBox.addItem(x.name);
	      Panel.fleetComboBox.setSelectedIndex(x.index);

	      fleetChanged(); }}



	 /**
	  * The which values passed from the store methods match the shouldSwap column keys, and each
	  * value is forwarded to popSort.
	  */
	 private void changed(int which) {

	    // toggling a lock does not count as a data change
	    if (which != 6) changed();

	    popSort(which);}



	 /**
	  * Decides whether e and its successor swap places. Keys 0 to 6 swap when the first value is
	  * smaller, so larger values end up first. Keys 50 to 56 do the opposite. For example, with
	  * key 2, x = 0.1 and y = 0.3 swap. The last element and any unknown key never swap.
	  */
	 public boolean shouldSwap(ListElement e, int sortOn) {

	    if (e.next == null) return false;

	    FleetElement x = (FleetElement)e;
	    FleetElement y = (FleetElement)e.next;

	    switch (sortOn) {

		    case 0: return (x.index < y.index); 

		    case 1: return (Constants.technologyTypes[x.index].getName().compareTo(Constants.technologyTypes[y.index].getName()) < 0);

		    case 2: return (x.standardTechnologyPercentage < y.standardTechnologyPercentage);

		    case 3: return (x.multiStopTechnologyPercentage < y.multiStopTechnologyPercentage);

		    case 4: return (((Fleet)current).standardACPercentage[x.index] < ((Fleet)current).standardACPercentage[y.index]);

		    case 5: return (((Fleet)current).multiStopACPercentage[x.index] < ((Fleet)current).multiStopACPercentage[y.index]);

		    case 6: return ((x.standardTechnologyPercentage + x.multiStopTechnologyPercentage) < (y.standardTechnologyPercentage + y.multiStopTechnologyPercentage));

		    case 50: return (x.index > y.index);

		    case 51: return (Constants.technologyTypes[x.index].getName().compareTo(Constants.technologyTypes[y.index].getName()) > 0);

		    case 52: return (x.standardTechnologyPercentage > y.standardTechnologyPercentage);

		    case 53: return (x.multiStopTechnologyPercentage > y.multiStopTechnologyPercentage);

			 case 54: return (((Fleet)current).standardACPercentage[x.index] > ((Fleet)current).standardACPercentage[y.index]);

		    case 55: return (((Fleet)current).multiStopACPercentage[x.index] > ((Fleet)current).multiStopACPercentage[y.index]);

		    case 56: return ((x.standardTechnologyPercentage + x.multiStopTechnologyPercentage) > (y.standardTechnologyPercentage + y.multiStopTechnologyPercentage)); }

	    return false;}}

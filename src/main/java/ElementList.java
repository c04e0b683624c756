/*
 * Shows a fixed window of rows over a doubly linked list of technology entries that begins at
 * first, with two filter boxes narrowing the technology picker and header toggles reordering the
 * list. initComponents must run first, after listType is set, because it sizes the row arrays and
 * builds every control. Navigation, deletion, selection and sorting all end in fillElements, which
 * copies a run of consecutive entries into elements and calls writeRows. storeFirst, writeRows,
 * convert and shouldSwap are empty here, so without overrides first never changes, rows are not
 * drawn and sort reorders nothing.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

class ElementList extends Panel {
  
  JButton[] deleteButton;
  JLabel[] indexLabel, technologyLabel;
  JComboBox technologyComboBox, filter1ComboBox, filter2ComboBox;
  
  SortToggle[] sortMultiStateToggle;
  ToggleSet sortButtonSet=new ToggleSet();
  boolean changeSortLanguage;
  /**
   * Column last sorted, with 50 added for reverse order; -1 means no active sort.
   */
  int sortedOn=-1;
  
  DefaultComboBoxModel technologyComboBoxModel;
  ListElement first;
  ListElement[] elements;
  /**
   * 'f' gives 19 fleet rows; any other value gives 18 base rows.
   */
  char listType;
  
  public void initComponents (JPanel panel, Color color, boolean changeSortLanguage, String[][] sortIcons, Container[] sortPanel, int[][] sortCoordinates) {
    int i;
    this.changeSortLanguage=changeSortLanguage;

    filter1ComboBox=ComponentCreator.newComboBox(141, 135, 44, color, panel, new ItemListener() { public void itemStateChanged(ItemEvent e) {filterTechnologies();}});
    filter2ComboBox=ComponentCreator.newComboBox(141, 276, 44, color, panel, new ItemListener() {  public void itemStateChanged(ItemEvent e) {filterTechnologies();}});
    technologyComboBox=ComponentCreator.newComboBox(397, 20, 66, new String[0], color, panel, new ItemListener() { public void itemStateChanged(ItemEvent e) {newTechnologySelected();}});
    filter1ComboBox.setFont(Constants.technologyFont);
    filter2ComboBox.setFont(Constants.technologyFont);
    technologyComboBox.setFont(Constants.technologyFont);
    technologyComboBoxModel=(DefaultComboBoxModel) technologyComboBox.getModel();
    // The filter boxes were built empty, so both filter indexes are -1 on this first fill.
    filterTechnologies();
    
    // Line-step buttons sit at the top and bottom of the row column, with page buttons just
    // outside them.
    ComponentCreator.newButton(18, 16, 786, 126, Constants.moveUpButtonIcon, Constants.moveUpSelectedIcon, panel, new ActionListener() { public void actionPerformed(ActionEvent e) {moveUp();}});
    ComponentCreator.newButton(18, 16, 786, 509, Constants.moveDownButtonIcon, Constants.moveDownSelectedIcon, panel, new ActionListener() { public void actionPerformed(ActionEvent e) {moveDown();}});
    ComponentCreator.newButton(18, 16, 786, 109, Constants.pageUpButtonIcon, Constants.pageUpSelectedIcon, panel, new ActionListener() { public void actionPerformed(ActionEvent e) {pageUp();}});
    ComponentCreator.newButton(18, 16, 786, 526, Constants.pageDownButtonIcon, Constants.pageDownSelectedIcon, panel, new ActionListener() { public void actionPerformed(ActionEvent e) {pageDown();}});
    
    if (listType=='f') elements=new FleetElement[19];
    else elements=new BaseElement[18];
    indexLabel=new JLabel[elements.length];
    technologyLabel=new JLabel[elements.length];
    deleteButton=new JButton[elements.length];
    for (i=0;i<elements.length;i++) {
      // A final copy of i lets each delete listener keep its own row number.
      final int row=i;
      // Rows are 23 pixels apart starting at y 109, e.g. row 2 sits at 110+46-1=155; delete
      // buttons sit 2 pixels lower.
      indexLabel[i]=ComponentCreator.newLabel(66, 22, 25, 110+i*23-1, null, null, null, panel);
      technologyLabel[i]=ComponentCreator.newLabel(311, 22, 101, 110+i*23-1, null, null, null, panel);
      deleteButton[i]=ComponentCreator.newButton(29, 16, 750, 112+i*23-1, "delete.jpg", "deleteclick.jpg", panel, new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          deleteRow(row);
        }
      });
      technologyLabel[i].setHorizontalAlignment(JLabel.RIGHT);
      technologyLabel[i].setFont(Constants.technologyFont);
    }
    
    // Slots 0 and 1 are the index and technology headers; caller column i takes slot i+2, placed
    // on sortPanel[i] using the four numbers in sortCoordinates[i].
    sortMultiStateToggle=new SortToggle[sortCoordinates.length+2];
    sortMultiStateToggle[0]=new SortToggle(76, 20, 20, 88, 3, panel, new MouseAdapter() { public void mouseClicked(MouseEvent e) {sort(0);}});
    sortMultiStateToggle[1]=new SortToggle(321, 20, 96, 88, 3, panel, new MouseAdapter() { public void mouseClicked(MouseEvent e) {sort(1);}});
    sortMultiStateToggle[0].setIcon(new String[] {"index.jpg", "indexDown.jpg", "indexUp.jpg"});
    sortMultiStateToggle[1].setIcon(new String[] {"technology.jpg", "technologyDown.jpg", "technologyUp.jpg"});
    sortMultiStateToggle[0].setToggleSet(sortButtonSet);
    sortMultiStateToggle[1].setToggleSet(sortButtonSet);
    for (i=0;i<sortCoordinates.length;i++) {
      final int index=i+2;
      sortMultiStateToggle[i+2]=new SortToggle(sortCoordinates[i][0], sortCoordinates[i][1], sortCoordinates[i][2], sortCoordinates[i][3], 3, sortPanel[i], new MouseAdapter() { public void mouseClicked(MouseEvent e) {sort(index);}});
      sortMultiStateToggle[i+2].setIcon(sortIcons[i]);
      sortMultiStateToggle[i+2].setToggleSet(sortButtonSet);
    }
    // With language switching off, the extra headers take their images once from the shared
    // folder; otherwise setLanguage sets them.
    if (!changeSortLanguage) for (i=2;i<sortMultiStateToggle.length;i++) sortMultiStateToggle[i].setFolder(Constants.graphicsFolder);
  }
  public void setLanguage (int which, String folder) {
    super.setLanguage(which);
    // fill restores the old index where it still fits; the -1 checks below cover the first call,
    // when the boxes were still empty.
    ComponentCreator.fill(filter1ComboBox, Translation.filter1Types[which]);
    ComponentCreator.fill(filter2ComboBox, Translation.filter2Types[which]);
    if (filter1ComboBox.getSelectedIndex()==-1) filter1ComboBox.setSelectedIndex(0);
    if (filter2ComboBox.getSelectedIndex()==-1) filter2ComboBox.setSelectedIndex(0);
    String listFolder=Constants.graphicsFolder+Translation.languageFolder[which]+"/list/";
    sortMultiStateToggle[0].setFolder(listFolder);
    sortMultiStateToggle[1].setFolder(listFolder);
    if (changeSortLanguage) for (int i=2;i<sortMultiStateToggle.length;i++) sortMultiStateToggle[i].setFolder(folder);
  }
  public void setPreferences (int filter1Index, int filter2Index) {
    filter1ComboBox.setSelectedIndex(filter1Index);
    filter2ComboBox.setSelectedIndex(filter2Index);
  }
  
  public void filterTechnologies() {
    int f1=filter1ComboBox.getSelectedIndex();
    int f2=filter2ComboBox.getSelectedIndex();
    int t;
    // writingData stays true for the whole rebuild and is reset afterwards.
    writingData=true;
    technologyComboBoxModel.removeAllElements();
    for (t=0;t<Constants.technologyTypes.length;t++) if (Constants.technologyTypes[t].matchFilter1(f1) && Constants.technologyTypes[t].matchFilter2(f2)) technologyComboBoxModel.addElement(Constants.technologyTypes[t]);
    writingData=false;
  }
  public void fillElements (ListElement e) {
    int i;
    for (i=0;i<elements.length;i++) {
      // Walks next from e once per row; once the chain ends, the remaining slots hold null. The
      // cast fails if e is the wrong subtype for listType.
      if (listType=='f') elements[i]=(FleetElement) e;
      else elements[i]=(BaseElement) e;
      if (e!=null) e=e.next;
    }
    writeRows();
  }
  public void storeFirst (ListElement e) {
  }
  public void newTechnologySelected () {
    // If an entry with the chosen index exists, the window jumps to start at it; otherwise a new
    // entry is pushed at the head.
    int index=((technology) technologyComboBox.getSelectedItem()).index;
    ListElement e=first;
    while (e!=null) {
      if (e.index==index) {
    
        fillElements(e);
    
        return;
      }
      e=e.next;
    }
    if (listType=='f') e=new FleetElement();
    else e=new BaseElement();
    e.index=index;
    if (first!=null) first.previous=e;
    e.next=first;
    // storeFirst must make e the head before fillElements(first), so the new entry shows in row 0.
    storeFirst(e);
    fillElements(first);
  }
  public void writeRows () {
  }
  public void deleteRow (int row) {
    // Joins the deleted entry's neighbours to each other.
    if (elements[row].next!=null) elements[row].next.previous=elements[row].previous;
    if (elements[row].previous!=null) elements[row].previous.next=elements[row].next;
    // Deleting row 0 restarts the window at row 1's entry, or at the previous entry when row 0
    // held the last one; a deleted head hands first to its successor. Any other row keeps row 0 as
    // the start.
    if (row==0) {
      if (first==elements[row]) storeFirst(elements[row].next);
      if (elements[1]==null) fillElements(elements[0].previous);
      else fillElements(elements[1]);
    }
    else fillElements(elements[0]);
  }
  public void moveUp () {
    if (elements[0]==null || elements[0].previous==null) return;
    fillElements(elements[0].previous);
  }
  public void moveDown () {
    // Moves only while row 1 is filled, so at least one row stays shown.
    if (elements[1]==null) return;
    fillElements(elements[1]);
  }
  public void pageUp () {
    int i;
    ListElement e=elements[0];
    if (e==null || e.previous==null) return;
    // Steps back up to one window length, stopping at the head; e.g. with 18 rows and 5 entries
    // above, the window starts 5 back.
    for (i=0;e.previous!=null && i<elements.length;i++) e=e.previous;
    fillElements(e);
  }
  public void pageDown () {
    int last=elements.length-1;
    // Pages only when the last row is filled and has a successor, starting the new window right
    // after it.
    if (elements[last]==null || elements[last].next==null) return;
    fillElements(elements[last].next);
  }
  public void popSort (int which) {
    // Values 17 to 99 shift down by 15, e.g. 20 becomes 5; 100 always clears. Otherwise the sort
    // is dropped when which equals sortedOn in either direction (sortedOn or sortedOn-50).
    if (which>16 && which<100) which=which-15;
    if (which==sortedOn || which==sortedOn-50 || which==100) {
      sortedOn=-1;
      sortButtonSet.pop();
    }
  }
  public void popSort () {
    popSort(100);
  }
  public int convert (int sortOn) {
    return sortOn;
  }
  public boolean shouldSwap (ListElement e, int sortOn) {
    return false;
  }
  public void sort (int sortOn) {
    ListElement top, end, e;
    // Toggle state 0 means unsorted, so nothing moves; state 2 adds 50 for reverse order, e.g.
    // column 3 becomes 53.
    switch (sortMultiStateToggle[sortOn].getSelected()) {
      case 0:
        return;
      case 1:
        break;
      case 2:
        sortOn=sortOn+50;
    }
    sortedOn=sortOn;
    // sortedOn keeps the unconverted code that popSort compares against.
    sortOn=convert(sortOn);
    top=first;
    end=first;
    // Lists of zero or one entry need no sorting.
    if (top==null || top.next==null) return;
    while (end.next!=null) end=end.next;
    // Bubble sort on the links: each pass carries forward every entry that shouldSwap says to
    // move, then end steps back one. After a swap e is not advanced, since it already sits one
    // place further on. top and end are moved off e first so they keep marking the ends of the
    // unsorted span.
    while (top!=end) {
      e=top;
      while (e!=end) {
        if (shouldSwap(e, sortOn)) {
          if (e==top) top=e.next;
          if (e.next==end) end=e;
          swap(e);
        }
        else e=e.next;
      }
      end=end.previous;
    }
    // top is the new head; storeFirst must adopt it before fillElements(first) redraws from the
    // start.
    storeFirst(top);
    fillElements(first);
  }
  /**
   * Exchanges x with its successor by relinking, so x.next must not be null; e.g. A x y B becomes
   * A y x B with all four links updated.
   */
  public void swap (ListElement x) {
    if (x.previous!=null) x.previous.next=x.next;
    if (x.next.next!=null) x.next.next.previous=x;
    x.next.previous=x.previous;
    x.previous=x.next;
    x.next=x.next.next;
    x.previous.next=x;
  }  
}

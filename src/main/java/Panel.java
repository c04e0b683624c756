/*
 * Holds the Swing state shared by the editing panels: three combo boxes filled from the Data name
 * lists, menu items, and the writingData flag that mutes listeners. The current item's changed,
 * locked, id and type fields decide which menus are enabled or visible. Rename and delete edit a
 * combo box model in place at current.index, and saveAs turns the current item into an unlocked
 * copy with a new id and file name, then saves it.
 */
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;

class Panel {

static JComboBox  locationComboBox = ComponentCreator.newComboBox (256, 0, 0, Data.getLocationNames(), null, null, null);
static JComboBox  fleetComboBox = ComponentCreator.newComboBox (256, 0, 0, Data.getFleetNames(), null, null, null);
static JComboBox  baseComboBox = ComponentCreator.newComboBox (256, 0, 0, Data.getBaseNames(), null, null, null);
static DefaultListModel inListModel;
static DefaultListModel availableListModel;


/**
 * Raised by each panel while it writes its own widgets (and here while a shared combo box model
 * is edited), so the listeners ignore the events that writing fires.
 */
static boolean writingData = false;
static boolean changedLocation = true;
static boolean changedFleet = true;
static boolean changedBase = true;

/**
 * Per instance, unlike the static combo boxes and menus, so every panel drives the same menu items
 * from its own current item.
 */
DataStructure current;
static Group groupUsed;

static JMenuItem renameMenu;
static JMenuItem saveMenu;
static JMenuItem saveAsMenu;
static JMenuItem deleteMenu;
static JMenuItem exportMenu;
static JMenuItem toTextMenu;

public void setLanguage (int which) {
	ComponentCreator.fill(baseComboBox, Data.getBaseNames(), Translation.none[which]);
}

public void setSaveMenu () {
	saveMenu.setEnabled (current == null ? false : current.changed && !current.locked);
}

public void save () {
	Data.save(current);
	setSaveMenu();
}
public void rename () {
}

/**
 * The name and id must be changed before getUniqueFileName, so that the file name is derived from
 * the name of the copy.
 */
public void saveAs () {
	current.name = current.name + " copy";
	current.id = Data.getNewId();
	current.locked = false;
	rename();
	current.fileName = Data.getUniqueFileName(Constants.fileFolder, current.name, current.type);
	save();
}

public void changed () {
	current.changed = true;
	setSaveMenu();
}

public void setMenus () {
	renameMenu.setEnabled(current != null && !current.locked);
	saveAsMenu.setEnabled(current != null && current.id != 0);
	toTextMenu.setEnabled(current != null);
	deleteMenu.setEnabled(current != null && !current.locked);
	// Group items (type 'g') hide the text menu, and the export menu appears only for them when
	// groupUsed is set.
	toTextMenu.setVisible(!(current != null && current.type == 'g'));
	exportMenu.setVisible(groupUsed != null && current != null && current.type == 'g');
}

/**
 * An empty answer leaves the item unchanged. Otherwise, removing and reinserting at the same index
 * keeps the list order, and the entry is reselected.
 */
public void rename (JComboBox c) {
	String name = AlertPanel.getText(20, current.name);
	if (!name.equals("")) {
		current.name = name;
		changed();
		writingData = true;
		DefaultComboBoxModel dc = (DefaultComboBoxModel) c.getModel();
		dc.removeElementAt(current.index);
		dc.insertElementAt(current.name, current.index);
		c.setSelectedIndex(current.index);
		writingData = false;
	}
}

public void delete (JComboBox c) {
	// The file name fills replacement slot 0 of question 6. The combo box entry is removed before
	// Data.delete runs.
	AlertPanel.setReplacementText(0, current.fileName);
	if (AlertPanel.question(6)) {
		writingData = true;
		DefaultComboBoxModel dc = (DefaultComboBoxModel) c.getModel();
		dc.removeElementAt(current.index);
		writingData = false;
		Data.delete(current);
	}
}

public void newItemAdded (DataStructure item) {}
}

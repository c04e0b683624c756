import java.awt.Container;
import java.awt.event.MouseAdapter;

/**
 * A column's sort toggle: state 0 unsorted, 1 and 2 the two directions. Choosing a sort state
 * puts the other toggles of its set back to unsorted.
 */
class SortToggle extends MultiStateToggle
{
	private ToggleSet toggleSet;

	SortToggle(int xSize, int ySize, int xLocation, int yLocation,
		int numberOfElements, Container panel, MouseAdapter mouseAdapter)
	{
		super(xSize, ySize, xLocation, yLocation, numberOfElements, panel, mouseAdapter);
	}

	public void setToggleSet(ToggleSet set)
	{
		toggleSet = set;
	}

	/**
	 * Joins the set before the superclass fires, so another sorted toggle is reset first;
	 * returning to 0 leaves the set as it is.
	 */
	protected void fireEvent()
	{
		// The set is null while the superclass constructor shows state 0.
		if (toggleSet != null && currentState != 0)
			toggleSet.setActive(this);
		super.fireEvent();
	}
}

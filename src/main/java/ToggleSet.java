/**
 * Keeps at most one SortToggle of a list sorted at a time.
 */
class ToggleSet
{
	private SortToggle active;

	public void setActive(SortToggle toggle)
	{
		if (active != toggle)
			pop();
		active = toggle;
	}

	/**
	 * Puts the active toggle back to unsorted.
	 */
	public void pop()
	{
		// Cleared first so a reentrant call from setSelected finds nothing to reset.
		SortToggle t = active;
		active = null;
		if (t != null)
			t.setSelected(0);
	}
}

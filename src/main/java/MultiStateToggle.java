/*
 * Shows one of several labels stacked at the same spot as a clickable toggle. Pressing any label
 * advances to the next state, hides every label except the current one, and then notifies the
 * caller's mouse adapter. Icons are set per state, either directly or from a stored list of file
 * names joined to a folder.
 */
import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

class MultiStateToggle
{
	protected JLabel[] stateLabels;
	private MouseAdapter fireWhenClicked;
	private boolean visible = true;
	protected int currentState = -1;
	private String [] icons;

	MultiStateToggle(int xSize, int ySize, int xLocation, int yLocation, 
		int numberOfElements, Container panel, MouseAdapter mouseAdapter)
	{
		MouseAdapter stateChanged = 
			new MouseAdapter()
			{//stateChanged anonymous inner class
				public void mousePressed(MouseEvent e)
				{
					changeState();
				}
			};//stateChanged anonymous inner class
					
		stateLabels = new JLabel[ numberOfElements ];
		for(int i = 0; i < stateLabels.length; i++)
		{
			stateLabels[i] = ComponentCreator.newLabel( xSize, ySize,
				xLocation, yLocation, panel );
			stateLabels[i].addMouseListener( stateChanged );
		}
		// Runs before fireWhenClicked is assigned, so state 0 is shown without notifying the
		// caller.
		changeState();	
		fireWhenClicked = mouseAdapter;
	}

	protected void changeState()
	{
		// Wraps around: with three labels, state 2 advances to 0.
		currentState = (currentState + 1) % stateLabels.length;
		fireEvent();	
	}

	protected void fireEvent()
	{
		setVisibleState();
		if ( fireWhenClicked != null )
			fireWhenClicked.mouseClicked(null);
	}

	private void setVisibleState()
	{
		for(int i = 0; i < stateLabels.length; i++)
			stateLabels[i].setVisible( (visible) && (i == currentState) );		
	}

	public void setVisible(boolean vis)
	{
		if ( visible == vis ) 
			return;
		visible = vis;
		setVisibleState();
	}

	public void setSelected(int sel)
	{
		if ( sel >= stateLabels.length ) 
			return;
		if ( sel == currentState ) 
			return;
		currentState = sel;
		fireEvent();
	}

	public int getSelected()
	{
		return currentState;
	}

	public void setIcon(int element, String icon)
	{
		if ( element >= stateLabels.length ) 
			return;
		stateLabels[element].setIcon( new ImageIcon( icon ) );
	}
        
	public void setIcon(String[] pics)
    {
        icons = new String[pics.length];
        for(int i = 0; i < icons.length; i++)
            icons[i] = pics[i];
    }

    public void setFolder(String folder) {
        // Requires setIcon(String[]) to be called first, because icons stays null until then.
        for (int i = 0; i < icons.length; i++)
            setIcon(i, folder + icons[i]);
    }
        
}//MultiStateToggle

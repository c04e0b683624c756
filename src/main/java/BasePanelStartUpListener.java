import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelStartUpListener implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		// Shares its handler with BasePanelRunningListener; both fire on selection and deselection.
		panel.drivingTypeChanged();
	}

	/**
	 * Holds only the panel; the event's state never reaches drivingTypeChanged.
	 */
	BasePanelStartUpListener(BasePanel panel) {
		this.panel = panel;
	}
}

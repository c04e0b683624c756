import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelClosure5 implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		// Shares its handler with BasePanelClosure4; both fire on selection and deselection.
		panel.drivingTypeChanged();
	}

	BasePanelClosure5(BasePanel panel) {
		this.panel = panel;
	}
}

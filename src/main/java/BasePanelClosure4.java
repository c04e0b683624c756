import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelClosure4 implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		// Shares its handler with BasePanelClosure5; both fire on selection and deselection.
		panel.drivingTypeChanged();
	}

	BasePanelClosure4(BasePanel panel) {
		this.panel = panel;
	}
}

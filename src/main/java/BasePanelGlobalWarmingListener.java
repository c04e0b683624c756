/*
 * Any item event, selected or deselected, reports pollutant group 'g' to the panel through
 * pollutantGroupSelected.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BasePanelGlobalWarmingListener implements ItemListener {
	private final BasePanel panel;

	public void itemStateChanged(ItemEvent e) {
		panel.pollutantGroupSelected('g');
	}

	BasePanelGlobalWarmingListener(BasePanel panel) {
		this.panel = panel;
	}
}

/*
 * Shows one start-up window, kept in static fields, with its labels laid out once when the class
 * loads. Callers drive it in order: open shows it, print fills the heading and item lines during
 * loading, and close hides it. A click anywhere on its content also hides it. reOpen blanks both
 * progress lines first, so no old load message appears again.
 */
import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * The start-up window: program name and version, a greeting in the chosen language and the load
 * progress. File > About shows it again until it is clicked.
 */
final class SplashScreen
{
	private static JWindow window = ComponentCreator.newWindow(300, 150);
	private static Container panel = window.getContentPane();
	
	private static JLabel title = ComponentCreator.newLabel(300, 30, 0, 15, "IVE Model " + Constants.version, null, null, panel);
	private static JLabel greeting = ComponentCreator.newLabel(300, 22, 0, 50, panel);
	private static JLabel heading = ComponentCreator.newLabel(300, 22, 0, 85, panel);
	private static JLabel item = ComponentCreator.newLabel(300, 22, 0, 110, panel);
	
	static
	{
		// The class initializer adds this listener once, so every reopening keeps click-to-close.
		panel.addMouseListener(new MouseAdapter() {public void mouseClicked(MouseEvent e){close();}});
	}
	
	public static void setLanguage(int which)
	{
		greeting.setText(Translation.greetings[which]);
	}
	
	public static void open()
	{
		window.setVisible(true);
	}
	
	/**
	 * Sets the heading, then sets the item line through the one-argument form.
	 */
	public static void print(String heading, String item)
	{
		SplashScreen.heading.setText(heading);
		print(item);
	}
	
	public static void print(String item)
	{
		SplashScreen.item.setText(item);
	}
	
	public static void close()
	{
		window.setVisible(false);
	}
	
	public static void reOpen()
	{
		print("", "");
		open();
	}
}

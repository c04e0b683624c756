import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Test helper: a scratch copy of the program's files in the working directory, the started
 * program, reflective access to panel fields, and answers to the modal alerts from another thread.
 */
class Program
{
	/**
	 * Folder name of the bundle, copied from basedir into the working directory.
	 */
	static final String bundle = "IVE Model 2.0.2.app";
	
	/**
	 * Leaves no data, exports or preferences, and a fresh copy of the shipped bundle.
	 */
	static void reset() throws IOException
	{
		// Reverse order deletes files before their folders, which must be empty to go.
		for (String name : new String[] {"IVE data", "exports", bundle})
			if (new File(name).exists())
				try (Stream<Path> s = Files.walk(Paths.get(name))) {s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());}
		// The test runner must set the basedir property.
		Path from = Paths.get(System.getProperty("basedir"), bundle);
		try (Stream<Path> s = Files.walk(from))
		{
			// The walk yields a folder before its contents, so copying a folder creates it empty
			// first.
			for (Path p : (Iterable<Path>) s::iterator)
				Files.copy(p, Paths.get(bundle).resolve(from.relativize(p).toString()));
		}
	}
	
	/**
	 * Runs the program's main and gives its window.
	 */
	static IVEModel start()
	{
		IVEModel.main(new String[0]);
		// main returns once the window is visible; the first visible IVEModel frame is taken.
		for (Frame f : Frame.getFrames())
			if (f instanceof IVEModel && f.isVisible())
				return (IVEModel) f;
		throw new AssertionError("the main window did not open");
	}
	
	/**
	 * Presses yes, no or cancel (the AlertPanel method) on the next alert, typing the text first
	 * where it is not null; gives the message the alert showed.
	 */
	static Future<String> answer(String button, String text)
	{
		return answer(button, text, 1);
	}
	
	/**
	 * Answers the next alerts the same way; gives their messages, one a line.
	 */
	static Future<String> answer(String button, String text, int alerts)
	{
		// The alerts are modal, so the click that opens one blocks its thread. The answer has to
		// come from another thread.
		FutureTask<String> task = new FutureTask<>(() -> {
			JDialog window = (JDialog) get(AlertPanel.class, "window");
			StringBuilder messages = new StringBuilder();
			for (int i = 0; i < alerts; i ++)
			{
				while (!window.isShowing())
					Thread.sleep(20);
				// The pause gives the alert time to set its labels after it shows.
				Thread.sleep(100);
				SwingUtilities.invokeAndWait(() -> {
					// Empty message lines only add spaces, which trim removes.
					messages.append(messages.length() == 0 ? "" : "\n").append((((JLabel) get(AlertPanel.class, "messageLine1")).getText() + " "
						+ ((JLabel) get(AlertPanel.class, "messageLine2")).getText() + " " + ((JLabel) get(AlertPanel.class, "messageLine3")).getText()).trim());
					if (text != null)
						((JTextField) get(AlertPanel.class, "textBox")).setText(text);
					call(AlertPanel.class, button);
				});
				// Waits for the alert to close, so the same alert is never answered twice.
				while (window.isShowing())
					Thread.sleep(20);
			}
			return messages.toString();
		});
		new Thread(task).start();
		return task;
	}
	
	/**
	 * The message of an answered alert; fails when no alert came within ten seconds.
	 */
	static String shown(Future<String> alert) throws Exception
	{
		// Throws TimeoutException after ten seconds.
		return alert.get(10, TimeUnit.SECONDS);
	}
	
	/**
	 * Presses the visible state of a toggle, as a mouse press on it does.
	 */
	static void press(MultiStateToggle toggle)
	{
		// Presses the label of the current state, which moves the toggle on.
		JLabel label = ((JLabel[]) get(toggle, "stateLabels"))[toggle.getSelected()];
		label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
	}
	
	/**
	 * Sets the text and releases a key on the field, as typing does.
	 */
	static void type(JTextField field, String text)
	{
		field.setText(text);
		// setText alone reaches no key listener, so a key release follows.
		field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_0, '0'));
	}
	
	/**
	 * A field of an object, or a static field of a class.
	 */
	static Object get(Object target, String name)
	{
		try
		{
			Class<?> c = (target instanceof Class) ? (Class<?>) target : target.getClass();
			// Walks up the superclasses, so inherited fields are found too. For a Class target the
			// field is static, and get ignores its argument.
			for (; ; c = c.getSuperclass())
				try
				{
					Field f = c.getDeclaredField(name);
					f.setAccessible(true);
					return f.get(target);
				}
				catch (NoSuchFieldException e)
				{
					if (c.getSuperclass() == null)
						throw e;
				}
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}
	
	/**
	 * Calls a method without arguments, private or not.
	 */
	static Object call(Object target, String name)
	{
		try
		{
			Class<?> c = (target instanceof Class) ? (Class<?>) target : target.getClass();
			// Only methods declared on the class itself are found, not inherited ones.
			Method m = c.getDeclaredMethod(name);
			m.setAccessible(true);
			return m.invoke(target);
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}
}

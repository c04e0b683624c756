/*
 * Shows one shared dialog, built once in static initializers, for notices, yes/no and
 * yes/no/cancel questions, and text input. Each public entry point calls showAlert with an icon
 * letter, a title index and visibility flags. showAlert resets the answers, fills %%n tokens,
 * wraps the text into up to three labels and shows the window; the button handlers then set the
 * field the caller returns. initComponents and setLanguage must run first, and setReplacementText
 * must run before the call that uses the tokens.
 */
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

final class AlertPanel extends JFrame {
//variables    
	private static Container parentPane;
	private static JDialog window = ComponentCreator.newDialog(470,145,0,0);
	private static Container panel = window.getContentPane();
	
	private static JLabel messageLine1 = ComponentCreator.newLabel(329,22,121,0,null,null,null,panel);
	private static JLabel messageLine2 = ComponentCreator.newLabel(329,22,121,0,null,null,null,panel);
	private static JLabel messageLine3 = ComponentCreator.newLabel(329,22,121,0,null,null,null,panel);

	/**
	 * okButton and yesButton share a position, as do no1Button and cancelButton; no flag set
	 * passed to showAlert makes both of a pair visible. Pressing Enter in textBox acts like ok.
	 */
	private static JButton okButton = ComponentCreator.newButton(76,20,374,83,panel,new ActionListener() {public void actionPerformed(ActionEvent evt){yes();}});
	private static JButton yesButton = ComponentCreator.newButton(76,20,374,83,panel,new ActionListener() {public void actionPerformed(ActionEvent evt){yes();}});
	private static JButton no1Button = ComponentCreator.newButton(76,20,278,83,panel,new ActionListener() {public void actionPerformed(ActionEvent evt){no();}});
	private static JButton no2Button = ComponentCreator.newButton(76,20,121,83,panel,new ActionListener() {public void actionPerformed(ActionEvent evt){no();}});
	private static JButton cancelButton = ComponentCreator.newButton(76,20,278,83,panel,new ActionListener() {public void actionPerformed(ActionEvent evt){cancel();}});
	private static JTextField textBox = ComponentCreator.newTextFieldA(256,121,53,Constants.boxWhite,panel,new ActionListener() {public void actionPerformed(ActionEvent evt){yes();}});

	private static JLabel notificationIcon = ComponentCreator.newLabel(81,83,20,20,null,null,Constants.alertExclamationIcon,panel);
	private static JLabel questionIcon = ComponentCreator.newLabel(81,83,20,20,null,null,Constants.alertQuestionIcon,panel);
	private static JLabel textIcon = ComponentCreator.newLabel(81,83,20,20,null,null,Constants.alertTextIcon,panel);

	private static JLabel background = ComponentCreator.newLabel(470,123,0,0,null,null,Constants.alertPanelBackgroundIcon,panel);
	
	/**
	 * clear() resets these fields to false, empty and 'c' before each display, so closing the
	 * window without a button reads as a cancel.
	 */
	private static boolean response;
	private static String responseText;
	private static char response3State;
	
	private static int language;
	
	/**
	 * Six slots, filled by setReplacementText and read by replaceText as %%0 to %%5.
	 */
	private static String[] replacementText = new String[6];
//methods
	public static void initComponents(Container container){
		parentPane = container;
		
		messageLine1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		messageLine2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		messageLine3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
	}
	
	public static void setLanguage(int which){
		language = which;
		// The language index selects the Translation strings and the graphics folder that holds
		// the button images.
		String folder = Constants.graphicsFolder+Translation.languageFolder[which]+"/alert/";
		okButton.setIcon(new ImageIcon(folder+"ok.jpg"));
		okButton.setPressedIcon(new ImageIcon(folder+"okdown.jpg"));
		yesButton.setIcon(new ImageIcon(folder+"yes.jpg"));
		yesButton.setPressedIcon(new ImageIcon(folder+"yesdown.jpg"));
		no1Button.setIcon(new ImageIcon(folder+"no.jpg"));
		no1Button.setPressedIcon(new ImageIcon(folder+"nodown.jpg"));
		no2Button.setIcon(new ImageIcon(folder+"no.jpg"));
		no2Button.setPressedIcon(new ImageIcon(folder+"nodown.jpg"));
		cancelButton.setIcon(new ImageIcon(folder+"cancel.jpg"));
		cancelButton.setPressedIcon(new ImageIcon(folder+"canceldown.jpg"));
	}

	public static void notification(int message){
		showAlert('n',0,message,true,false,false,false,false,false);
	}
	
	public static boolean question(int message){
		showAlert('q',1,message,false,true,true,false,false,false);
		return response;
	}
	
	public static char question3State(int message){
		showAlert('q',1,message,false,true,false,true,true,false);
		return response3State;
	}
	
	/**
	 * Preloads the text box with original; ok or Enter returns the edited text, while cancel
	 * returns an empty string.
	 */
	public static String getText(int message,String original){
		textBox.setText(original);
		showAlert('t',2,message,true,false,false,false,true,true);
		return responseText;
	}
	
	public static String getText(int message){
		return getText(message,"");
	}
	
	public static void setReplacementText(int which,String text){// sets the replacement text for %%which in the alert message
		replacementText[which] = text;
	}
	
	/**
	 * Replaces only the first %%which, then recurses with which+1 and stops at the first index it
	 * cannot find. With slots 0 and 1 set to a.txt and disk, "Save %%0 to %%1" becomes "Save a.txt
	 * to disk", but a message lacking %%0 leaves %%1 untouched.
	 */
	private static String replaceText(int which,String message){// substitutes %%which+ in the alert message with replacement text
		String token = "%%"+which;
		int pos = message.indexOf(token);
		if (pos == -1) return message;
		else return replaceText(which+1,message.substring(0,pos)+replacementText[which]+message.substring(pos+token.length()));
	}

	private static void showAlert(char icon, int title, int message, boolean okVis, boolean yesVis, boolean no1Vis, boolean no2Vis, boolean cancelVis, boolean textVis){
		String t = Translation.alertTitle[title][language];
		String m = replaceText(0,Translation.alertMessage[message][language]);

			okButton.setVisible(okVis);
			yesButton.setVisible(yesVis);
			no1Button.setVisible(no1Vis);
			no2Button.setVisible(no2Vis);
			cancelButton.setVisible(cancelVis);
			textBox.setVisible(textVis);
			notificationIcon.setVisible(icon=='n');
			questionIcon.setVisible(icon=='q');
			textIcon.setVisible(icon=='t');
		clear();
		print(m,textVis);
		window.setLocationRelativeTo(parentPane);
		window.setTitle(t);
		window.setVisible(true);
	}

	private static void print(String message,boolean withTextBox){
		messageLine1.setText("");
		messageLine2.setText("");
		messageLine3.setText("");
		
		message += ' ';//the extra space helps with indexing
		int lineLength = (language == 3) ? Constants.alertCharactersChinese : Constants.alertCharacters;
		// lastIndexOf searches backward from the index, so each break falls at the last space that
		// fits; with no space, the line is cut at lineLength. With lineLength 10, "hello there
		// world " gives split1 5 and split2 11, producing three lines.
		int split1 = message.lastIndexOf(' ',lineLength);
		if (split1 == -1) split1 = lineLength;
		int split2 = message.lastIndexOf(' ',lineLength+split1);
		if (split2 == -1) split2 = lineLength+split1;
		
		messageLine1.setText(message.substring(0,split1));
		if (split2 > split1){
			messageLine2.setText(message.substring(split1+1,split2));
			messageLine3.setText(message.substring(split2+1));
		}
		
		// These cases rely on the appended space: split2 equal to split1 means one line, split2 at
		// the final index means two, and anything else means three. The labels are placed to
		// center the block, and with the text box only the first line stays visible.
		if (withTextBox) messageLine1.setLocation(120,31);
		else if (split2 == split1) messageLine1.setLocation(120,41);//message fits on one line
		else if (split2+1 == message.length()){//message fits on two lines
			messageLine1.setLocation(120,31);
			messageLine2.setLocation(120,53);
		}
		else{//message needs three lines
			messageLine1.setLocation(120,21);
			messageLine2.setLocation(120,43);
			messageLine3.setLocation(120,65);
		}
		
		messageLine2.setVisible(!withTextBox);
		messageLine3.setVisible(!withTextBox);
	}
	
	private static void exit(){
		window.setVisible(false);
	}
	
	private static void yes(){
		response = true;
		responseText = textBox.getText();
		response3State = 'y';
		exit();
	}

	/**
	 * clear() runs first, so response stays false and responseText empty, and only the three-state
	 * answer becomes 'n'.
	 */
	private static void no(){
		clear();
		response3State = 'n';
		exit();
	}

	private static void cancel(){
		clear();
		exit();
	}
	
	private static void clear(){
		response = false;
		responseText = "";
		response3State = 'c';
	}
}

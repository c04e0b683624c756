/*
 * Keeps every location, fleet, group and base in four in-memory singly linked lists, and moves
 * them between those lists and files under the data folder. At start-up, loadData turns delimited
 * text files into serialized data files, rescans the folder, and reads the data files back in the
 * order bases, fleets, locations, groups, so each location can be linked to its fleet and base and
 * each group to its locations. save writes one item with a leading version byte after detaching
 * its links, and delete unlinks an item from the other lists. A separate writer streams export
 * lines into a uniquely named text file.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.Random;
import java.util.Vector;

final class Data
{
	/**
	 * Heads of the four lists, one per type character 'l', 'f', 'g' and 'b'; first, setFirst and
	 * add select among them by that character.
	 */
	private static DataStructure firstL = null;
	private static DataStructure firstF = null;
	private static DataStructure firstG = null;
	private static DataStructure firstB = null;
	/**
	 * Item counts kept beside each list; getNames sizes its array from these, so a count must
	 * equal the length of its list.
	 */
	private static int numberOfL = 0;
	private static int numberOfF = 0;
	private static int numberOfG = 0;
	private static int numberOfB = 0;
	/**
	 * Open writer between exportStart and exportClose; exportLine needs exportStart to have run
	 * first.
	 */
	private static BufferedWriter exportStream;
	
	//load data code ****************************************************************************************
	
	public static void loadData()
	{
		File f = new File(Constants.fileFolder);
		// The folder is created only when it differs from the internal folder.
		if(!f.exists() && !Constants.fileFolder.equals(Constants.internalFolder))
		{
			f.mkdir();
		}
		
		//convert all text files into data files
		createFileList();
		// Only files ending in the text extension are converted; the first tab-separated field of
		// the first line names the kind of file.
		String[] files = byExtension(Constants.textExtension);
		SplashScreen.print("converting text file","");
		for(int i = 0; i < files.length; i++)
		{
			try
			{
				SplashScreen.print(files[i]);
				File currentFile = new File(Constants.fileFolder,files[i]);
				BufferedReader in = new BufferedReader(new FileReader(currentFile));
				String[] input = parseTextLine(in.readLine(), 2);
				// Tags are compared without regard to case; a results file is only closed, and an
				// unknown tag raises notification 36 listing the three accepted tags.
				if(input[0].toLowerCase().equals(Constants.locationTag.toLowerCase()))
					textToLocation(currentFile,in,input[1],files[i]);
				else if(input[0].toLowerCase().equals(Constants.fleetTag.toLowerCase()))
					textToFleet(currentFile,in,input[1],files[i]);
				else if(input[0].toLowerCase().equals(Constants.baseTag.toLowerCase()))
					textToBase(currentFile,in,input[1],files[i]);
				else if(input[0].toLowerCase().equals(Constants.resultsTag.toLowerCase()))
				{
					// nothing to convert for results files
					
					in.close();
				}
				else
				{
					AlertPanel.setReplacementText(0, files[i]);
					AlertPanel.setReplacementText(1, Constants.locationTag);
					AlertPanel.setReplacementText(2, Constants.fleetTag);
					AlertPanel.setReplacementText(3, Constants.baseTag);
					AlertPanel.notification(36);
					
					in.close();
				}
				
				
			}
			catch(IOException e)
			{
				// A read failure is reported for this file and the loop goes on with the next one.
				AlertPanel.setReplacementText(0, files[i]);
				AlertPanel.notification(12);
			}
		}
		
		//read in data files
		createFileList();
		SplashScreen.print("loading file","");
		// Bases and fleets must be in memory before locations, which look them up, and locations
		// before groups, which look up locations by id.
		load('b');
		load('f');
		load('l');
		load('g');
		
		//assign indices
		assignIndices('b');
		assignIndices('f');
		assignIndices('l');
		assignIndices('g');		
	}
	
	private static void textToLocation(File currentFile, BufferedReader in, String name, String fileName) throws IOException
	{
		// The 3-argument newItem gives a unique file name built from the text file's name without
		// its extension, but does not add the item to a list; the data file saved below is picked
		// up by the later load pass.
		Location location = (Location)newItem(new Location(),name,fileName.substring(0,fileName.length() - Constants.textExtension.length()));
		location.baseID = 0;
		in.readLine(); // "Elevation (ft)/Elevation (m)
		String[] input = parseTextLine(in.readLine(),6);
		location.altitude = Utilities.toFloat(input[4], 0.0f);
		// Elevation given in feet is divided by the feet-per-metre factor, so the altitude is kept
		// in metres.
		if(input[5].trim().toLowerCase().equals("ft")) location.altitude = location.altitude / Constants.metersToFeet;
		in.readLine(); // "Model year"
		Date date;
		try
		{
			// If the deprecated Date(String) parse fails or the field is missing, the current date
			// is used.
			date = new Date(parseTextLine(in.readLine(),2)[1]);
		}
		catch(Exception e)
		{
			date = new Date();
		}
		// getDate is 1-based, so the stored day is 0-based; getMonth is already 0-based.
		location.day = date.getDate()-1;
		location.month = date.getMonth();
		// getYear counts from 1900, so adding 1900 gives the full year before Constants.firstYear
		// is subtracted.
		location.year = date.getYear()-Constants.firstYear+1900; // stored as an offset from 1990
		in.readLine(); // "Road grade (%)"
		location.roadGrade = Utilities.toFloatNeg(parseTextLine(in.readLine(),2)[1], 1, 0.0f);
		location.imClass = getIndex(parseTextLine(in.readLine(),2)[1], Translation.imClassTypes, Constants.imClassDefault, fileName, "IM Class");
		// The field is a percentage, for example "20" becomes 0.2.
		location.acPercentage = Utilities.toFloat(parseTextLine(in.readLine(),2)[1], 1, 0.0f) / 100.0f;
		location.fleetName = parseTextLine(in.readLine(),2)[1];
		in.readLine(); // "Local Conditions"
		in.readLine(); // "Gasoline"
		in.readLine(); // title line of gas
		input = parseTextLine(in.readLine(),6); // data line of gas
		location.gasOverall = getIndex(input[1], Translation.gasOverallTypes, Constants.gasOverallDefault, fileName, "Gas Overall");
		location.gasSulfur = getIndex(input[3], Translation.gasSulfurTypes, Constants.gasSulfurDefault, fileName, "Gas Sulfur");
		location.gasLead = getIndex(input[2], Translation.gasLeadTypes, Constants.gasLeadDefault, fileName, "Gas Lead");
		location.gasBenzene = getIndex(input[4], Translation.gasBenzeneTypes, Constants.gasBenzeneDefault, fileName, "Gas Benzene");
		location.gasOxygenate = getIndex(input[5], Constants.gasOxygenateTypes, Constants.gasOxygenateDefault, fileName, "Gas Oxygenate");
		input = parseTextLine(in.readLine(),4); // data line of diesel
		location.dieselOverall = getIndex(input[1], Translation.dieselOverallTypes, Constants.dieselOverallDefault, fileName, "Diesel Overall");
		location.dieselSulfur = getIndex(input[3], Translation.dieselSulfurTypes, Constants.dieselSulfurDefault, fileName, "Diesel Sulfur");
		in.readLine(); // "Local Conditions Detail"
		
		//read in user entered data
		String rawLine;
		// Each hour block takes 14 lines: this header line, the hour line read next, and 12 data
		// rows; the loop stops at end of file or at the end tag.
		while((rawLine = in.readLine()) != null && !parseTextLine(rawLine,1)[0].toLowerCase().equals(Constants.fileEndTag))
		{
			String hs = parseTextLine(in.readLine(),2)[1];
			int h = Utilities.toInt(hs,Integer.MAX_VALUE);
			// The default Integer.MAX_VALUE sends an hour that is not a number past the range
			// check unless the text is "day", which maps to hour 0.
			if(hs.trim().toLowerCase().equals("day")) h = 0; // treat day as hour 0
			if(h >= Constants.hours.length)
			{
				// An empty hour field is skipped silently; any other value out of range raises
				// notification 23.
				if(!hs.equals(""))
				{
					AlertPanel.setReplacementText(0, hs);
					AlertPanel.setReplacementText(1, fileName);
					AlertPanel.notification(23);
				}
				// skip to next hour
				for(int i = 2; i < 14; i++) in.readLine();
				continue;
			}
			readHourRow( 2,location,h,parseTextLine(in.readLine(),63));
			readHourRow( 3,location,h,parseTextLine(in.readLine(),63));
			readHourRow( 4,location,h,parseTextLine(in.readLine(),63));
			readHourRow( 5,location,h,parseTextLine(in.readLine(),63));
			readHourRow( 6,location,h,parseTextLine(in.readLine(),63));
			readHourRow( 7,location,h,parseTextLine(in.readLine(),63));
			readHourRow( 8,location,h,parseTextLine(in.readLine(),63));
			readHourRow( 9,location,h,parseTextLine(in.readLine(),63));
			readHourRow(10,location,h,parseTextLine(in.readLine(),63));
			readHourRow(11,location,h,parseTextLine(in.readLine(),63));
			readHourRow(12,location,h,parseTextLine(in.readLine(),63));
			readHourRow(13,location,h,parseTextLine(in.readLine(),63));
			// Marks the hour as filled in from the file.
			location.userEntered[h] = true;
		}
		
		save(location);
		in.close();
		// A location file is always deleted after conversion, since no data-lost flag is kept
		// here.
		currentFile.delete();
	}
	
	/**
	 * Returns the position of the first entry equal to name, ignoring case; name must not be null.
	 * A value that matches nothing falls back to def, with notification 38 only when the value is
	 * not empty.
	 */
	private static int getIndex(String name, String[] list, int def, String fileName, String category)
	{
		// return the index of the element in list which matches the passed string
		// or return def if that data is missing
		for(int i = 0; i < list.length; i++)
		{
			if(name.toLowerCase().equals(list[i].toLowerCase())) return i;
		}
		if(!name.equals(""))
		{
			AlertPanel.setReplacementText(0,name);
			AlertPanel.setReplacementText(1,fileName);
			AlertPanel.setReplacementText(2,category);
			AlertPanel.notification(38);
		}
		return def;
	}
	
	/**
	 * Each inner array holds spellings of the same entries in one order, so a match returns its
	 * position j within the inner array, not the row i. For example, a match at list[1][2] returns
	 * 2.
	 */
	private static int getIndex(String name, String[][] list, int def, String fileName, String category)
	{
		// return the index of the element in list which matches the passed string
		// or return def if that data is missing
		for(int i = 0; i < list.length; i++)
		{
			for(int j = 0; j < list[i].length; j++)
			{
				if(name.toLowerCase().equals(list[i][j].toLowerCase())) return j;
			}
		}
		if(!name.equals(""))
		{
			AlertPanel.setReplacementText(0,name);
			AlertPanel.setReplacementText(1,fileName);
			AlertPanel.setReplacementText(2,category);
			AlertPanel.notification(38);
		}
		return def;
	}
	
	/**
	 * hourRow is the row's position in the 14-line hour block; rows 8, 10, 12 and 13 have no case,
	 * so they are read but not stored.
	 */
	private static void readHourRow(int hourRow, Location location, int hour, String[] input)
	{
		switch(hourRow)
		{
		case 2:
			// travel/warmup
			float d = Utilities.toFloat(input[1], 0.0f);
			// The unit in the third field decides whether the first field is a time or a distance;
			// timeValid records which of the two was set.
			if(input[2].equals("min"))
			{
				location.timeValid[hour] = true;
				// Minutes become hours, for example 30 becomes 0.5.
				location.time[hour] = d / 60; // convert to hours
			}
			else if(input[2].equals("hr"))
			{
				location.timeValid[hour] = true;
				location.time[hour] = d;
			}
			else if(input[2].equals("mi"))
			{
				location.timeValid[hour] = false;
				location.distance[hour] = d * Constants.milesToKilometers;
			}
			else 
			{
				// Any unit other than "min", "hr" or "mi" is taken as kilometres.
				location.timeValid[hour] = false; // km
				location.distance[hour] = d;
			}
			for(int i = 0; i < Constants.drivingStyleCategories.length; i++)
			{
				// Distribution shares start in the fourth field, one per category.
				location.standardDrivingStyleDistribution[hour][i] = translatePercentage(input[i+3]);
			}
			break;
		case 3:
			// startups
			location.startUps[hour] = Utilities.toFloat(input[1], 1, 0.0f);
			break;
		case 4:
			// temperature
			float t = Utilities.toFloatNeg(input[1], 0.0f);
			// For example 212 F becomes (212 - 32) * 5 / 9 = 100 C.
			if(input[2].equals("F")) t = (t - 32.0f) * 5.0f / 9.0f; // fahrenheit to celcius
			location.temperature[hour] = t;
			for(int i = 0; i < Constants.soakTimeCategories.length; i++)
			{
				location.standardSoakTimeDistribution[hour][i] = translatePercentage(input[i+3]);
			}
			break;
		case 5:
			// humidity
			location.humidity[hour] = translatePercentage(input[1]);
			// A plain "65" with unit "%" becomes 65, then 0.65 rounded to 3 places.
			if(input[2].trim().equals("%")) location.humidity[hour] = Utilities.round(location.humidity[hour]/100, 3); 
			break;
		case 6:
			// standard speed
			float s = Utilities.toFloat(input[1], 0.0f);
			// The speed is kept in km/h.
			if(input[2].equals("mph")) s = s * Constants.milesToKilometers; // mph to kph
			location.standardSpeed[hour] = s;
			break;
		case 7:
			// multi stop driving
			float m = Utilities.toFloat(input[1], 0.0f);
			if(input[2].equals("mph")) m = m * Constants.milesToKilometers; // mph to kph
			location.multiStopSpeed[hour] = m;
			break;
		case 9:
			// multi stop driving distances
			for(int i = 0; i < Constants.drivingStyleCategories.length; i++)
			{
				location.multiStopDrivingStyleDistribution[hour][i] = translatePercentage(input[i+3]);
			}
			break;
		case 11:
			// multi stop soak times
			for(int i = 0; i < Constants.soakTimeCategories.length; i++)
			{
				location.multiStopSoakTimeDistribution[hour][i] = translatePercentage(input[i+3]);
			}
			break;
		}
	}
	
	/**
	 * Text with a percent sign is divided by 100 and rounded to 4 places, for example "12.5%"
	 * gives 0.125; without one, the text is taken as already a fraction.
	 */
	private static float translatePercentage(String text)
	{
		// decode % and / 100 if it isn't already float
		float p;
		if(text.indexOf('%') == -1) p = Utilities.toFloat(text, 4, 0.0f);
		else p = Utilities.round(Utilities.toFloat(text.replace('%',' '), 0.0f) / 100.0f, 4);
		return p;
	}
	
	private static void textToBase(File currentFile, BufferedReader in, String name, String fileName) throws IOException
	{
		Base base = (Base)newItem(new Base(),name,fileName.substring(0,fileName.length() - Constants.textExtension.length()));
		boolean dataLost = false;
		in.readLine(); // title line
		String rawLine;
		// Rows are read until end of file or the end tag, and each kept row is pushed onto the
		// head of the list, so the list runs in reverse file order.
		while((rawLine = in.readLine()) != null)
		{
			try
			{
				String[] input = parseTextLine(rawLine,38);
				if(input[0].toLowerCase().equals(Constants.fileEndTag)) break;
				BaseElement element = new BaseElement();
				// A missing or non-numeric index becomes Integer.MAX_VALUE.
				element.index =  Utilities.toInt(input[7], Integer.MAX_VALUE);
				element.startUpCO = Utilities.toFloat(input[ 8], 4, 1.0f);
				element.startUpVOC = Utilities.toFloat(input[ 9], 4, 1.0f);
				element.startUpVOCEvap = Utilities.toFloat(input[10], 4, 1.0f);
				element.startUpNOx = Utilities.toFloat(input[11], 4, 1.0f);
				element.startUpSOx = Utilities.toFloat(input[12], 4, 1.0f);
				element.startUpPM = Utilities.toFloat(input[13], 4, 1.0f);
				element.startUpLead = Utilities.toFloat(input[14], 4, 1.0f);
				element.startUpButadiene = Utilities.toFloat(input[15], 4, 1.0f);
				element.startUpAcetaldehydes = Utilities.toFloat(input[16], 4, 1.0f);
				element.startUpFormaldehydes = Utilities.toFloat(input[17], 4, 1.0f);
				element.startUpNH3 = Utilities.toFloat(input[18], 4, 1.0f);
				element.startUpBenzene = Utilities.toFloat(input[19], 4, 1.0f);
				element.startUpCO2 = Utilities.toFloat(input[20], 4, 1.0f);
				element.startUpN2O = Utilities.toFloat(input[21], 4, 1.0f);
				element.startUpCH4 = Utilities.toFloat(input[22], 4, 1.0f);
				element.runningCO = Utilities.toFloat(input[23], 4, 1.0f);
				element.runningVOC = Utilities.toFloat(input[24], 4, 1.0f);
				element.runningVOCEvap = Utilities.toFloat(input[25], 4, 1.0f);
				element.runningNOx = Utilities.toFloat(input[26], 4, 1.0f);
				element.runningSOx = Utilities.toFloat(input[27], 4, 1.0f);
				element.runningPM = Utilities.toFloat(input[28], 4, 1.0f);
				element.runningLead = Utilities.toFloat(input[29], 4, 1.0f);
				element.runningButadiene = Utilities.toFloat(input[30], 4, 1.0f);
				element.runningAcetaldehydes = Utilities.toFloat(input[31], 4, 1.0f);
				element.runningFormaldehydes = Utilities.toFloat(input[32], 4, 1.0f);
				element.runningNH3 = Utilities.toFloat(input[33], 4, 1.0f);
				element.runningBenzene = Utilities.toFloat(input[34], 4, 1.0f);
				element.runningCO2 = Utilities.toFloat(input[35], 4, 1.0f);
				element.runningN2O = Utilities.toFloat(input[36], 4, 1.0f);
				element.runningCH4 = Utilities.toFloat(input[37], 4, 1.0f);

				// Every factor defaults to 1.0, so a row with all factors equal to 1 is not
				// stored.
				if(element.startUpCO!=1||element.startUpVOC!=1||element.startUpVOCEvap!=1||element.startUpNOx!=1||
						element.startUpSOx!=1||element.startUpPM!=1||element.startUpLead!=1||element.startUpButadiene!=1||
						element.startUpAcetaldehydes!=1||element.startUpFormaldehydes!=1||element.startUpNH3!=1||element.startUpBenzene!=1||
						element.startUpCO2 !=1||element.startUpN2O!=1||element.startUpCH4!=1||element.runningCO!=1||
						element.runningVOC!=1||element.runningVOCEvap!=1||element.runningNOx!=1||element.runningSOx!=1||
						element.runningPM!=1||element.runningLead!=1||element.runningButadiene!=1||
						element.runningAcetaldehydes!=1||element.runningFormaldehydes!=1||element.runningNH3!=1||element.runningBenzene!=1||
						element.runningCO2 !=1||element.runningN2O!=1||element.runningCH4!=1)
				{
					if(base.first != null) base.first.previous = element;
					element.next = base.first;
					base.first = element;
				}
			}
			catch(ArrayIndexOutOfBoundsException e)
			{
				// A failed row is skipped but remembered, so the text file is kept and
				// notification 35 is raised.
				dataLost = true;
			}
		}
		
		save(base);
		in.close();
		if(dataLost)
		{
			AlertPanel.setReplacementText(0,fileName);
			AlertPanel.notification(35);
		}
		else
		{
			// The text file is deleted only when every row was read.
			currentFile.delete();
		}
	}
	
	private static void textToFleet(File currentFile, BufferedReader in, String name, String fileName) throws IOException
	{
		Fleet fleet = (Fleet)newItem(new Fleet(),name,fileName.substring(0,fileName.length() - Constants.textExtension.length()));
		boolean dataLost = false;
		in.readLine(); // title line
		String rawLine;
		while((rawLine = in.readLine()) != null)
		{
			try
			{
				String[] input = parseTextLine(rawLine,12);
				if(input[0].toLowerCase().equals(Constants.fileEndTag)) break;
				FleetElement element = new FleetElement();
				element.index =  Utilities.toInt(input[7], Integer.MAX_VALUE);
				element.standardTechnologyPercentage = Utilities.toFloat(input[ 8], 4, 0.0f);
				// A missing or out-of-range index makes this array write throw, and the row is
				// counted as lost.
				fleet.standardACPercentage[element.index] = Utilities.toFloat(input[ 9], 4, 0.0f);
				element.multiStopTechnologyPercentage = Utilities.toFloat(input[10], 4, 0.0f);
				fleet.multiStopACPercentage[element.index] = Utilities.toFloat(input[11], 4, 0.0f);
				// The air-conditioning shares above are stored even for a row that is dropped here
				// because both technology shares are zero.
				if(element.standardTechnologyPercentage==0&&element.multiStopTechnologyPercentage==0)
				{
					// do nothing
				}
				else
				{
					if(fleet.first[0] != null) fleet.first[0].previous = element;
					element.next = fleet.first[0];
					fleet.first[0] = element;
				}
			}
			catch(ArrayIndexOutOfBoundsException e)
			{
				dataLost = true;
			}
		}
		
		save(fleet);
		in.close();
		if(dataLost)
		{
			AlertPanel.setReplacementText(0,fileName);
			AlertPanel.notification(35);
		}
		else
		{
			currentFile.delete();
		}
	}
	
	/**
	 * Splits a line into exactly elements fields: extra fields are dropped and missing ones become
	 * "". For example "a", separator, "b" with elements 3 gives ["a", "b", ""]. The scan moves one
	 * character past each separator, so the separator is treated as a single character.
	 */
	public static String[] parseTextLine(String rawLine, int elements)
	{
		String[] output = new String[elements];
		int i = 0;
		// Concatenation turns a null line into "null", and the added tab lets the last field be
		// cut like the others.
		rawLine = rawLine + Constants.textSeparator;
		int start = 0;
		int end;
		while((end = rawLine.indexOf(Constants.textSeparator,start)) != -1 && i < output.length)
		{
			output[i++] = rawLine.substring(start,end).trim();
			start = end + 1;
		}
		while(i < elements)
		{
			output[i++] = "";
		}
		return output;
	}
	
	private static void load(char type)
	{
		// The list comes from masterFileList, so createFileList must have run first.
		String[] files = byExtension(extension(type));
		for(int i = 0; i < files.length; i++)
		{
			SplashScreen.print(files[i]);
			DataStructure item = read(files[i],type);
			if(item != null)
			{
				switch(type)
				{
					case 'l':
						Location lx = (Location)item;
						// -1L means the location has no fleet link yet; it is then matched by its
						// fleet name, and a match is saved back to the location's file.
						if(lx.fleetID != -1L)
						{
							// Looks up by id; the result is null when no loaded fleet has that id.
							lx.fleet = getFleet(lx.fleetID);
						}
						else
						{
							lx.fleet = getFleet(lx.fleetName);
							if(lx.fleet != null)
							{
								lx.fleetID = lx.fleet.id;
								save(lx);
							}
						}
						if(lx.baseID != -1L)
						{
							lx.base = getBase(lx.baseID);
						}
						else
						{
							// The int overload selects by list position, and the default base was
							// pushed to the head last in load('b'), so position 0 is the default
							// base.
							lx.base = getBase(0);
							lx.baseID = lx.base.id;
							save(lx);
						}
						add(lx);
						break;
					case 'g':
						Group gx = (Group)item;
						for(GroupElement g = gx.first; g != null; g = (GroupElement)g.next)
						{
							g.loc = getLocation(g.locID);
						}
						gx.removeAll(null);
						add(gx);
						break;
					case 'b':
						add(item);
						break;
					case 'f':
						add(item);
						break;
				}
			}
		}
		if(type=='g')
		{
			// The default group and default base are pushed after the files, so each becomes the
			// head of its list.
			add(Constants.getDefaultGroup());
		}
		if(type=='b')
		{
			add(Constants.getDefaultBase());
		}
	}
	
	/**
	 * Any failure, including a missing file or a wrong class, returns null, so callers must handle
	 * null.
	 */
	public static Preferences readPreferences()
	{
		try
		{
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(Constants.dataFolder,Constants.preferencesFileName)));
			Preferences p = (Preferences)in.readObject();
			in.close();
			return p;
		}
		catch(Exception e)
		{
			return null;
		}
	}
	
	public static void savePreferences(Preferences p)
	{
		try
		{
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(Constants.dataFolder,Constants.preferencesFileName)));
			out.writeObject(p);
			out.close();
		}
		catch(IOException e)
		{
			AlertPanel.notification(14);
		}
	}
	
	/**
	 * The first byte of the file must equal the type's current version; a mismatch raises
	 * notification 15 and any other failure notification 21, and both return null.
	 */
	private static DataStructure read(String fileName, char type)
	{
		try
		{
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(Constants.fileFolder,fileName)));
			byte fileVersion = in.readByte();
			if(fileVersion != version(type))
			{
				AlertPanel.setReplacementText(0,fileName);
				AlertPanel.notification(15);
				in.close();
				return null;
			}
			DataStructure item = (DataStructure)in.readObject();
			in.close();
			// The stored file name is replaced with the name the file was actually found under.
			item.fileName = fileName;
			return item;
		}
		catch(Exception e)
		{
			AlertPanel.setReplacementText(0,fileName);
			AlertPanel.notification(21);
			return null;
		}
	}
	
	/**
	 * Writes only the item itself: next, a location's fleet and base references, and a group's
	 * element list are swapped out first, so serialization does not follow them into other items.
	 * They are put back afterwards even when the write fails.
	 */
	public static void save(DataStructure item)
	{
		// strip out pointers
		DataStructure nextItem = item.next;
		Location location = null;
		Fleet savedFleet = null;
		Base savedBase = null;
		GroupElement oldGroup = null;
		Group grp = null;
		GroupElement gCopy = null;
		GroupElement gOrig = null;
		GroupElement last = null;
		
		item.next = null;
		
		if(item.type == 'l')
		{
			location = ((Location)item);
			savedFleet = location.fleet; location.fleet = null;
			savedBase = location.base; location.base = null;
		}
		else if(item.type == 'g')
		{
			grp = ((Group)item);
			gOrig = grp.first;
			for(;gOrig != null; gOrig = (GroupElement)gOrig.next)
			{
				// Copies hold only locID, so a saved group refers to its locations by id and load
				// relinks them.
				gCopy = new GroupElement();
				gCopy.locID = gOrig.locID;
				if(last == null) 
				{
					oldGroup = gCopy;
					last = gCopy;
				}
				else
				{
					last.next = gCopy;
					last = gCopy;
				}
			}
			// Swaps the copied list into the group and keeps the original in oldGroup for
			// restoring.
			GroupElement temp = oldGroup; oldGroup = grp.first; grp.first = temp;
		}
		
		try
		{
			// changed is cleared before the write and set again if the write fails, so a failed
			// item is still found by saveScan.
			item.changed = false;
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(Constants.fileFolder,item.fileName)));
			out.writeByte(item.version);
			out.writeObject(item);
			out.close();
		}
		catch(IOException e)
		{
			AlertPanel.setReplacementText(0,item.fileName);
			AlertPanel.notification(13);
			item.changed = true;
		}
		//put in pointers again
		if(item.type == 'l')
		{
			location.fleet = savedFleet;
			location.base = savedBase;
		}
		else if(item.type == 'g')
		{
			grp.first = oldGroup;
		}
		item.next = nextItem;
	}
	
	public static void saveAs(DataStructure item)
	{
		save(item);
	}
	
	/**
	 * True as soon as any list holds a changed, unlocked item.
	 */
	public static boolean saveScan()
	{
		if(saveScan('g',false) || saveScan('l',false) || saveScan('f',false) || saveScan('b',false)) return true;
		return false;
	}
	
	public static void saveAll()
	{
		saveScan('g',true);
		saveScan('l',true);
		saveScan('f',true);
		saveScan('b',true);
	}
	
	/**
	 * With saveNow false this returns on the first unsaved item; with true it saves every changed
	 * item that is not locked and returns false.
	 */
	private static boolean saveScan(char which, boolean saveNow)
	{
		DataStructure item = first(which);
		while(item != null)
		{
			if(item.changed && !item.locked)
			{
				if(!saveNow) return true;
				else save(item);
			}
			item = item.next;
		}
		return false;
	}
	
	public static Location getLocation(long id)
	{
		return (Location)get('l',id);
	}
	
	public static Fleet getFleet(long id)
	{
		return (Fleet)get('f',id);
	}
	
	public static Group getGroup(long id)
	{
		return (Group)get('g',id);
	}
	
	public static Base getBase(long id)
	{
		return (Base)get('b',id);
	}
	
	/**
	 * Linear search by id; returns null when no item matches.
	 */
	private static DataStructure get(char type, long id)
	{
		DataStructure item = first(type);
		while(item != null)
		{
			if(item.id == id) break;
			item = item.next;
		}
		return item;
	}
	
	public static Location getLocation(int index)
	{
		return (Location)get('l',index);
	}
	
	public static Fleet getFleet(int index)
	{
		return (Fleet)get('f',index);
	}
	
	public static Group getGroup(int index)
	{
		return (Group)get('g',index);
	}
	
	public static Base getBase(int index)
	{
		return (Base)get('b',index);
	}
	
	/**
	 * Walks index steps from the head; -1 or an index past the end gives null.
	 */
	private static DataStructure get(char type, int index)
	{
		if(index == -1) return null;
		DataStructure item = first(type);
		for(int j = 0; item != null && j < index; item = item.next, j++){}
		return item;
	}
	
	/**
	 * Exact, case-sensitive match on the stored file name.
	 */
	private static DataStructure get(char type, String fileName)
	{
		DataStructure item = first(type);
		while(item != null)
		{
			if(item.fileName.equals(fileName)) break;
			item = item.next;
		}
		return item;
	}
	
	/**
	 * Names are compared after shrinkString, for example "Fleet-2 A" and "fleet2a" match.
	 */
	private static Fleet getFleet(String name)
	{
		//lowercase
		//remove any non-characters or numbers
		
		name = shrinkString(name);
		DataStructure item = first('f');
		while(item != null)
		{
			if(shrinkString(item.name).equals(name)) return (Fleet)item;
			item = item.next;
		}
		return null;
	}
	
	private static String shrinkString(String in)
	{
		in = in.toLowerCase();
		String out = "";
		for(int i = 0; i < in.length(); i++)
		{
			// The name is lowercased first, so only digits and characters in the range 'A' to 'z'
			// are kept.
			if(isCharOrNum(in.charAt(i))) out = out + in.charAt(i);
		}
		return out;
	}
	
	private static boolean isCharOrNum(char c)
	{
		// The range 'A' to 'z' also admits the six characters between 'Z' and 'a', such as '_'.
		return (c >= '0' && c <= '9') || (c >= 'A' && c <= 'z');
	}
	
	public static String[] getLocationNames()
	{
		return getNames('l');
	}
	
	public static String[] getFleetNames()
	{
		return getNames('f');
	}
	
	public static String[] getGroupNames()
	{
		return getNames('g');
	}
	
	public static String[] getBaseNames()
	{
		return getNames('b');
	}
	
	private static String[] getNames(char type)
	{
		String[] names = new String[numberOf(type)];
		DataStructure item = first(type);
		for(int i = 0; i < names.length; i++)
		{
			names[i] = item.name;
			item = item.next;
		}
		return names;
	}
	
	/**
	 * Only the in-memory lists and counts are reset; files on disk are untouched.
	 */
	public static void clearAllData()
	{
		firstL = null;
		firstF = null;
		firstG = null;
		firstB = null;
		numberOfL = 0;
		numberOfF = 0;
		numberOfG = 0;
		numberOfB = 0;
	}
	
	private static DataStructure first(char type)
	{
		switch(type)
		{
			case 'l':
				return firstL;
			case 'f':
				return firstF;
			case 'g':
				return firstG;
			case 'b':
				return firstB;
		}
		return null;
	}
	
	public static int getNumberOfLocations()
	{
		return numberOf('l');
	}
	
	private static int numberOf(char type)
	{
		switch(type)
		{
			case 'l':
				return numberOfL;
			case 'f':
				return numberOfF;
			case 'g':
				return numberOfG;
			case 'b':
				return numberOfB;
		}
		return 0;
	}
	
	/**
	 * An unknown type character changes no count.
	 */
	private static void changeNumberOf(char type, int amount)
	{
		switch(type)
		{
			case 'l':
				numberOfL += amount;
				break;
			case 'f':
				numberOfF += amount;
				break;
			case 'g':
				numberOfG += amount;
				break;
			case 'b':
				numberOfB += amount;
				break;
		}
	}
	
	/**
	 * Every call adds one to the count, whether the new head is a new item or an existing one.
	 */
	private static void setFirst(char type, DataStructure item)
	{
		switch(type)
		{
		case 'b':
			firstB = item;
			break;
		case 'f':
			firstF = item;
			break;
		case 'g':
			firstG = item;
			break;
		case 'l':
			firstL = item;
			break;
		}
		changeNumberOf(type,1);
	}
	
	/**
	 * Numbers the list by position from 0; the int overload of get and delete depend on these
	 * numbers being current.
	 */
	private static void assignIndices(char type)
	{
		int index = 0;
		DataStructure item = first(type);
		while(item != null)
		{
			item.index = index++;
			item = item.next;
		}
	}
	
	/**
	 * Pushes onto the head without renumbering, so indices are stale until assignIndices runs.
	 */
	private static void add(DataStructure item)
	{
		DataStructure first = first(item.type);
		item.next = first;
		setFirst(item.type,item);
	}
	
	public static void append(DataStructure item)
	{
		DataStructure last = first(item.type);
		if(last != null)
		{
			while(last.next != null) last = last.next;
			last.next = item;
			// The new index is one past the tail's, which holds only while indices are current.
			item.index = last.index + 1;
			changeNumberOf(item.type,1);
		}
		else
		{
			setFirst(item.type,item);
			item.index = 0;
		}
	}
	
	public static void delete(DataStructure item)
	{
		if(item.index == 0)
		{
			setFirst(item.type,item.next);
			// setFirst always adds one, so deleting the head subtracts two to give a net change of
			// minus one; a null next empties the list.
			changeNumberOf(item.type,-2); //two must be subtracted.  #1 subtracted because item was just deleted
										  // and #2 because setFirst(item.next) added it on, but it was already
										  // in the array (next wasn't null)
		}
		else
		{
			// The predecessor is found by position, so item.index must be current.
			DataStructure previous = get(item.type,item.index-1);
			previous.next = item.next;
			changeNumberOf(item.type,-1);
		}
		
		// Later items move up one place, so the list is renumbered.
		assignIndices(item.type);
		
		// A deleted location is removed from every group; a deleted fleet or base is unlinked from
		// every location that refers to it, and the link is set to -1L.
		if(item.type == 'l')
		{
			Location loc = (Location)item;
			DataStructure grp = first('g');
			while(grp != null)
			{
				((Group)grp).remove(loc);
				grp = grp.next;
			}
		}
		else if(item.type == 'f' || item.type == 'b')
		{
			DataStructure loc = first('l');
			while(loc != null)
			{
				if(((Location)loc).fleetID == item.id && item.type == 'f')
				{
					((Location)loc).fleet = null;
					((Location)loc).fleetID = -1L;
				}
				else if(((Location)loc).baseID == item.id && item.type == 'b')
				{
					((Location)loc).base = null;
					((Location)loc).baseID = -1L;
				}
				loc = loc.next;
			}
		}
		// The item's data file is removed last.
		new File(Constants.fileFolder,item.fileName).delete();
	}
	
	public static boolean exportStart(String fileName) throws IOException
	{
		File folder = new File(Constants.exportFolder);
		if(!folder.exists())
		{
			folder.mkdir();
		}
		// The 't' type has no list, so only files already in the export folder force a numbered
		// name.
		exportStream = new BufferedWriter(new FileWriter(new File(Constants.exportFolder,getUniqueFileName(Constants.exportFolder,fileName,'t'))));
		return false;
	}
	
	public static void exportLine(String line) throws IOException
	{
		exportStream.write(line + "\n");
	}
	
	public static void exportClose() throws IOException
	{
		exportStream.close();
		exportStream = null;
	}
	
	public static Location newLocation(String name)
	{
		return (Location)newItem(new Location(),name);
	}
	
	public static Fleet newFleet(String name)
	{
		return (Fleet)newItem(new Fleet(),name);
	}
	
	public static Group newGroup(String name)
	{
		return (Group)newItem(new Group(),name);
	}
	
	public static Base newBase(String name)
	{
		return (Base)newItem(new Base(),name);
	}
	
	/**
	 * Builds the file name from the letters and digits of name, for example "My Loc #1" gives
	 * "MyLoc1". An empty result becomes the default name before truncation, then the item is made
	 * unique and appended to its list.
	 */
	public static DataStructure newItem(DataStructure item, String name)
	{
		//strip illegal characters
		int i = 0;
		StringBuffer buffer = new StringBuffer(name);
		while(i < buffer.length())
		{
			if(!Character.isLetterOrDigit(buffer.charAt(i)))
			{
				buffer.deleteCharAt(i);
			}
			else
			{	
				i++;
			}
		}
		String fileName = buffer.toString();
		
		if(fileName.length() == 0) fileName = Constants.defaultFileName;
		
		//check length
		fileName = truncate(fileName,Constants.maxFileNameLength);
		
		item = newItem(item,name,fileName);
		append(item);
		
		return item;
	}
	
	/**
	 * Seeded from the current time; ids are random 64-bit values.
	 */
	private static Random random = new Random(System.currentTimeMillis());
	
	public static long getNewId()
	{
		return random.nextLong(); 
	}
	
	/**
	 * Sets the new item's key fields and marks it changed so saveScan will find it. A number is
	 * added to the name until neither a loaded item nor a file on disk uses it, for example
	 * "Home1", then "Home2", and the base is cut so base plus number fits the maximum length.
	 */
	private static DataStructure newItem(DataStructure item, String name, String fileName)
	{
		//assign key
		item.name = name;
		item.id = getNewId();
		item.locked = false;
		item.changed = true;
		item.version = version(item.type);
		
		//assign file name
		String num = "";
		String ext = extension(item.type);
		int i = 0;
		while(get(item.type,fileName + num + ext) != null ||
			  (new File(Constants.fileFolder,fileName + num + ext)).exists())
		{
			i++;
			num = String.valueOf(i);
			//check length
			if(fileName.length()+num.length() > Constants.maxFileNameLength)
			{
				// For example, with a maximum of 8, "Abcdefgh" and number "1" give "Abcdefg1".
				fileName = truncate(fileName,Constants.maxFileNameLength-num.length());
			}
		}
		item.fileName = fileName + num + ext;
		
		return item;
	}
	
	private static String truncate(String s, int len)
	{
		// A string already shorter than len is returned as is; otherwise its first len characters
		// are kept.
		if(s.length() < len) return s;
		return s.substring(0,len);
	}
	
	/**
	 * Same naming as newItem, except underscores are also kept and the clash check uses the given
	 * folder.
	 */
	public static String getUniqueFileName(String folder, String name, char type)
	{
		//strip illegal characters
		int i = 0;
		StringBuffer buffer = new StringBuffer(name);
		while(i < buffer.length())
		{
			if(!Character.isLetterOrDigit(buffer.charAt(i)) && buffer.charAt(i) != '_')
			{
				buffer.deleteCharAt(i);
			}
			else
			{	
				i++;
			}
		}
		String fileName = buffer.toString();
		
		if(fileName.length() == 0) fileName = Constants.defaultFileName;
		
		//check length
		fileName = truncate(fileName,Constants.maxFileNameLength);
		
		//assign file name
		String num = "";
		String ext = extension(type);
		i = 0;
		while(get(type,fileName + num + ext) != null ||
			  (new File(folder,fileName + num + ext)).exists())
		{
			i++;
			num = String.valueOf(i);
			//check length
			if(fileName.length()+num.length() > Constants.maxFileNameLength)
			{
				fileName = truncate(fileName,Constants.maxFileNameLength-num.length());
			}
		}
		return fileName + num + ext;
	}
	
	private static byte version(char type)
	{
		switch(type)
		{
			case 'l':
				return Constants.locationVersion;
			case 'g':
				return Constants.groupVersion;
			case 'f':
				return Constants.fleetVersion;
			case 'b':
				return Constants.baseVersion;
		}
		// An unknown type gives -1, and extension gives "".
		return -1;
	}
	
	private static String extension(char type)
	{
		switch(type)
		{
			case 'l':
				return Constants.locationExtension;
			case 'g':
				return Constants.groupExtension;
			case 'f':
				return Constants.fleetExtension;
			case 'b':
				return Constants.baseExtension;
			case 't':
				return Constants.textExtension;
		}
		return "";
	}
	
	private static String[] masterFileList;
	
	private static void createFileList()
	{
		// create list of all the files in the directory "IVE data" and all of
		// its subdirectories (except anything in the intInfo directory or 
		// a directory called "ignore"
		
		Vector masterFileVector = makeList(Constants.fileFolder);

		// change masterFileVector into a normal array of strings
		// with the data directory prefix removed
		masterFileList = new String[masterFileVector.size()];
		// Removes the data folder prefix so each entry can be joined with the data folder again;
		// files in subfolders keep their relative path.
		String undesiredPrefix = Constants.fileFolder + File.separatorChar;
		int undesiredPrefixSize = undesiredPrefix.length();
		for(int i=0;i<masterFileList.length;i++)
		{
			masterFileList[i] = (String)masterFileVector.get(i);
			if(masterFileList[i].startsWith(undesiredPrefix))
			{
				masterFileList[i]=masterFileList[i].substring(undesiredPrefixSize);
			}
		}
	}
	
	private static Vector makeList(String directory)
	{
		Vector fileList = new Vector();
		File[] allFiles = (new File(directory)).listFiles();
		for(int i=0;i<allFiles.length;i++)
		{
			if(allFiles[i].isDirectory())
			{
				// Skips the data folder and any subfolder named "ignore" directly under the folder
				// being listed.
				if(!allFiles[i].equals(new File(Constants.dataFolder)) &&
						!allFiles[i].equals(new File(directory, "ignore")))
				{
					fileList.addAll(makeList(allFiles[i].toString()));
				}
			}
			else
			{
				fileList.add(allFiles[i].toString());
			}
		}
		return fileList;
	}
	
	/**
	 * Matches the end of each name without regard to case and returns the matches in reverse
	 * order, for example [a, b, c] becomes [c, b, a].
	 */
	private static String[] byExtension(String extension)
	{
		String[] out = new String[masterFileList.length];
		int i = 0;
		for(int j=0;j<masterFileList.length;j++)
		{
			if(masterFileList[j].toLowerCase().endsWith(extension.toLowerCase()))
			{
				out[i++] = masterFileList[j];
			}
		}
		String[] subOut = new String[i];
		for(int j=0;j<subOut.length;j++)
		{
			subOut[j] = out[--i];
		}
		return subOut;
	}
}

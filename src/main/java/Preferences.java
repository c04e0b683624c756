import java.io.Serializable;

/**
 * The choices that come back at the next start, written to the preferences file at quit. The
 * initial values are those of a first start.
 */
class Preferences implements Serializable
{
	int language = 0;
	char selectedPanel = 'g';
	
	// group panel
	int hourGroup = Constants.hoursDefault;
	int unitsOfWeightGroup = 1;
	char selectedPollutantGroup = 'c';
	/**
	 * Left null at a first start, as are the other selected names below; the three location flags
	 * left unset start false.
	 */
	String selectedGroup;
	long singleLocationID = 0;
	/**
	 * Fifteen flags, all set at a first start.
	 */
	boolean[] calculatePollutant = {true, true, true, true, true, true, true, true, true, true, true, true, true, true, true};
	
	// location panel
	int hourLocation = Constants.hoursDefault;
	boolean altitudeLocation, temperatureLocation, speedLocation;
	int distanceTimeLocation = 0;
	boolean group1Location = true;
	String selectedLocation;
	
	// fleet panel
	int filter1Fleet = 0, filter2Fleet = 0;
	String selectedFleet;
	
	// base panel
	int filter1Base = 0, filter2Base = 0;
	boolean viewAsBase = false, runningBase = true;
	int unitsOfWeightBase = 1;
	char selectedPollutantBase = 'c';
	String selectedBase;
}

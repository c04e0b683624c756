/**
 * Holds the inputs for one location and date: fleet and base links, fuel and inspection settings,
 * and site conditions. It also holds per-hour arrays of weather and activity, with driving-style
 * and soak-time distributions kept separately for standard and multi-stop trips.
 */
class Location extends DataStructure
{
	long fleetID = -1;
	Fleet fleet = null;
	String fleetName = "";
	long baseID = -1;
	Base base = null;
	int 
		day, month, 
		year, 
		imClass = Constants.imClassDefault, 
		gasOverall = Constants.gasOverallDefault,
		gasLead = Constants.gasLeadDefault,
		gasSulfur = Constants.gasSulfurDefault,
		gasBenzene = Constants.gasBenzeneDefault,
		gasOxygenate = Constants.gasOxygenateDefault, 
		dieselOverall = Constants.dieselOverallDefault,
		dieselSulfur = Constants.dieselSulfurDefault;
	float 
		altitude = 500f, 
		acPercentage = .5f,
		roadGrade = 0f;
	/**
	 * Every per-hour array has one slot per entry of Constants.hours, so the same index refers to
	 * the same hour across all of them.
	 */
	boolean 
		[] userEntered = new boolean[ Constants.hours.length ], 
		timeValid = new boolean[ Constants.hours.length ] ;
	float [] 
		temperature = new float[ Constants.hours.length ],
		humidity = new float[ Constants.hours.length ],
		distance = new float[ Constants.hours.length ], 
		time = new float[ Constants.hours.length ],
		startUps = new float[ Constants.hours.length ];
	float [] 
        standardSpeed = new float[ Constants.hours.length ],
		multiStopSpeed = new float[ Constants.hours.length ];
	float[][] 
        standardDrivingStyleDistribution = new float[ Constants.hours.length ][ Constants.drivingStyleCategories.length ],
		multiStopDrivingStyleDistribution = new float[ Constants.hours.length ][ Constants.drivingStyleCategories.length ],
		standardSoakTimeDistribution = new float[ Constants.hours.length ][ Constants.soakTimeCategories.length ],
		multiStopSoakTimeDistribution = new float[Constants.hours.length] [Constants.soakTimeCategories.length];
		
	public Location()
	{
		type = 'l';
		// Only temperature and humidity get non-zero defaults; the other hourly arrays keep Java's
		// zero or false defaults.
		for(int i = 0; i < temperature.length; i++)
		{
			temperature[i] = 24;
			humidity[i] = 0.5f;	
		}
	}//constructor

	public String toString()
	{
		// The fleet name is appended only when a Fleet object is attached; fleetName alone is not
		// used here.
		if ( fleet != null )
			return super.toString() + "   (" + fleet.name + ")";
		return super.toString();
	}//toString

}//Location

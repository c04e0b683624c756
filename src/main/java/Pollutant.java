/**
 * Pollutant is the base of the classes that handle one pollutant's emissions for all fuel/veh
 * type/tech combinations. Each subclass sets its name, flags and tables in its constructor and
 * overrides the adjustments its tables hold; every other adjustment is a neutral 1.0.
 */
public abstract class Pollutant {

	String name;
	/**
	 * When a flag is false, PollutantData shows the no-data symbol for that phase even after
	 * calculating.
	 */
	boolean startUpDataExists, runningDataExists;
	// base emission rates: row 0 start up (g/vehicle), row 1 running; column = technology index
	double[][] pollutantBER;
	// adjustment factors: the row layout is stated by each subclass; column = technology index
	float[][] pollutantADJ;

	/**
	 * Base lookups are used only when the location's base has an element for the technology;
	 * otherwise PollutantData uses 1.
	 */
	public abstract float getRunningBase(BaseElement b);
	public abstract float getStartUpBase(BaseElement b);
	public abstract double baseRunningEmissions(int tech);
	public abstract double baseStartUpEmissions(int tech);
	/**
	 * Called once per driving style bin; PollutantData weights each result by that bin's share.
	 */
	public abstract float drivingStyleAdjustment(int dstyle, int tech);
	/**
	 * Called once per soak-time bin; PollutantData weights each result by that bin's share.
	 */
	public abstract float soakTimeAdjustment(int soakTime, int tech);

	public float gasLeadRunningAdjustment(int gasLead, int tech) {return 1.0f;}
	public float gasLeadStartUpAdjustment(int gasLead, int tech) {return 1.0f;}
	public float gasSulfurRunningAdjustment(int gasSulfur, int tech) {return 1.0f;}
	public float gasSulfurStartUpAdjustment(int gasSulfur, int tech) {return 1.0f;}
	public float gasOxygenateRunningAdjustment(int gasOxygenate, int tech) {return 1.0f;}
	public float gasOxygenateStartUpAdjustment(int gasOxygenate, int tech) {return 1.0f;}
	public float gasBenzeneRunningAdjustment(int gasBenzene, int tech) {return 1.0f;}
	public float gasBenzeneStartUpAdjustment(int gasBenzene, int tech) {return 1.0f;}
	public float gasOverallRunningAdjustment(int gasOverall, int tech) {return 1.0f;}
	public float gasOverallStartUpAdjustment(int gasOverall, int tech) {return 1.0f;}
	public float dieselOverallRunningAdjustment(int dieselOverall, int tech) {return 1.0f;}
	public float dieselOverallStartUpAdjustment(int dieselOverall, int tech) {return 1.0f;}
	public float dieselSulfurRunningAdjustment(int dieselSulfur, int tech) {return 1.0f;}
	public float dieselSulfurStartUpAdjustment(int dieselSulfur, int tech) {return 1.0f;}
	/**
	 * Altitude is passed once per location, humidity and temperature per hour.
	 */
	public float altitudeRunningAdjustment(float altitude, int tech) {return 1.0f;}
	public float altitudeStartUpAdjustment(float altitude, int tech) {return 1.0f;}
	public float humidityRunningAdjustment(float humidity, int tech) {return 1.0f;}
	public float humidityStartUpAdjustment(float humidity, int tech) {return 1.0f;}
	public float temperatureRunningAdjustment(float temperature, int tech) {return 1.0f;}
	public float temperatureStartUpAdjustment(float temperature, int tech) {return 1.0f;}
	/**
	 * fuelAdjustment is the product of the overall gas and diesel factors for the same phase.
	 */
	public float imRunningAdjustment(int imClass, int tech, float fuelAdjustment) {return 1.0f;}
	public float imStartUpAdjustment(int imClass, int tech, float fuelAdjustment) {return 1.0f;}
}

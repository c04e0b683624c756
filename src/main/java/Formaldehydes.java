/**
 * Formaldehyde pollutant; it borrows lead, sulfur, diesel, gas, I/M and driving-style adjustments
 * from other pollutants and keeps its own altitude, humidity, temperature and soak tables.
 */
public class Formaldehydes extends Pollutant {
	public Formaldehydes () {
		name = "Formaldehydes";

		startUpDataExists = true;
		runningDataExists = true;

		pollutantBER = PollutantDataLoader.formaldehydesBER;
		pollutantADJ = PollutantDataLoader.formaldehydesADJ;
	}

	// get running emissions base from Base element
	public float getRunningBase (BaseElement b) {
		return b.runningFormaldehydes;
	}

	// get startup emissions base from Base element
	public float getStartUpBase (BaseElement b) {
		return b.startUpFormaldehydes;
	}

	// get the running emissions base by vehicle tech
	public double baseRunningEmissions (int tech) {
		// Row 1 of the BER table holds running bases and row 0 startup bases, indexed by tech.
		return pollutantBER [1] [tech];
	}

	// get the startup emissions base by vehicle tech
	public double baseStartUpEmissions (int tech) {
		return pollutantBER [0] [tech];
	}

	// sulfur fuel running adjustments get an exact copy of butadiene's
	public float gasSulfurRunningAdjustment (int gasSulfur, int tech) {
		return PollutantDataLoader.butadiene.gasSulfurRunningAdjustment (gasSulfur, tech);
	}

	// lead fuel running adjustments get an exact copy of butadiene's
	public float gasLeadRunningAdjustment (int gasLead, int tech) {
		return PollutantDataLoader.butadiene.gasLeadRunningAdjustment (gasLead, tech);
	}

	// lead fuel startup adjustments get an exact copy of butadiene's
	public float gasLeadStartUpAdjustment (int gasLead, int tech) {
		return PollutantDataLoader.butadiene.gasLeadStartUpAdjustment (gasLead, tech);
	}

	// altitude of 1500 or more
	// altitude of 800 or more
	public float altitudeRunningAdjustment (float altitude, int tech) {
		// The checks run from highest threshold down, so 1600 picks row 1, 1000 picks row 0, and
		// anything below 800 leaves emissions unchanged at 1.0.
		if (altitude >= 1500.0f)
			return pollutantADJ [1] [tech];
		else if (altitude >= 800.0f)
			return pollutantADJ [0] [tech];
		else
			return 1.0f;
	}

	/**
	 * Same thresholds as running, but reads rows 3 and 2 of the adjustment table.
	 */
	public float altitudeStartUpAdjustment (float altitude, int tech) {
		if (altitude >= 1500.0f)
			return pollutantADJ [3] [tech];
		else if (altitude >= 800.0f)
			return pollutantADJ [2] [tech];
		else
			return 1.0f;
	}

	// 30% or less relative humidity
	// 70% or more relative humidity
	public float humidityRunningAdjustment (float humidity, int tech) {
		// Humidity is a fraction, not a percent: 0.3 or less uses row 4, 0.7 or more row 5, and
		// anything between gives 1.0.
		if (humidity <= 0.3f)
			return pollutantADJ [4] [tech];
		else if (humidity >= 0.7f)
			return pollutantADJ [5] [tech];
		else
			return 1.0f;
	}

	// 8 or less
	// 14 or less
	// 35 or more
	// 28 or more
	public float temperatureRunningAdjustment (float temperature, int tech) {
		// The cold bands are tested before the hot ones and 35 before 28, so 10 falls in the 14
		// band and 36 in the 35 band; 15 to 27 gives 1.0.
		if (temperature <= 8.0f)
			return pollutantADJ [6] [tech];
		else if (temperature <= 14.0f)
			return pollutantADJ [7] [tech];
		else if (temperature >= 35.0f)
			return pollutantADJ [9] [tech];
		else if (temperature >= 28.0f)
			return pollutantADJ [8] [tech];
		else
			return 1.0f;
	}

	public float temperatureStartUpAdjustment (float temperature, int tech) {
		// Startup temperature uses rows 10 to 13, in the same band order as running.
		if (temperature <= 8.0f)
			return pollutantADJ [10] [tech];
		else if (temperature <= 14.0f)
			return pollutantADJ [11] [tech];
		else if (temperature >= 35.0f)
			return pollutantADJ [13] [tech];
		else if (temperature >= 28.0f)
			return pollutantADJ [12] [tech];
		else
			return 1.0f;
	}

	public float dieselOverallRunningAdjustment (int dieselOverall, int tech) {
		return PollutantDataLoader.voc.dieselOverallRunningAdjustment (dieselOverall, tech);
	}

	public float dieselOverallStartUpAdjustment (int dieselOverall, int tech) {
		return PollutantDataLoader.voc.dieselOverallStartUpAdjustment (dieselOverall, tech);
	}

	public float gasOverallRunningAdjustment (int gasOverall, int tech) {
		return PollutantDataLoader.voc.gasOverallRunningAdjustment (gasOverall, tech);
	}

	public float gasOverallStartUpAdjustment (int gasOverall, int tech) {
		return PollutantDataLoader.voc.gasOverallStartUpAdjustment (gasOverall, tech);
	}

	public float imRunningAdjustment (int imClass, int tech, float fuelAdjustment) {
		return PollutantDataLoader.voc.imRunningAdjustment (imClass, tech, fuelAdjustment);
	}	// ^ imStartUpAdjustment is calculated in terms of this

	// calculated in terms of imRunningAdjustment
	public float imStartUpAdjustment (int imClass, int tech, float fuelAdjustment) {
		// Halves the running I/M effect around 1.0; for example, a running factor of 0.8 gives 0.5
		// + 0.4 = 0.9.
		return .5f + imRunningAdjustment (imClass, tech, fuelAdjustment) / 2f;
	}

	public float drivingStyleAdjustment (int dstyle, int tech) {
		return PollutantDataLoader.voc.drivingStyleAdjustment (dstyle, tech);
	}

	// soak time adjustments, selected by the tech's soak time map entry
	private static final float[][] soakTimeAdjustments = {
			{.48f, .46f, .48f, .53f, .58f, .62f, .72f, .81f, 1.0f, 1.0f},
			{.23f, .4f, .6f, .66f, .7f, .73f, .81f, .88f, 1.0f, 1.0f}
	};

	public float soakTimeAdjustment (int soakTime, int tech) {
		// The tech's map entry picks row 0 or 1; soakTime must be a column index from 0 to 9.
		return soakTimeAdjustments [PollutantDataLoader.soakTimeMap [tech]] [soakTime];
	}
}

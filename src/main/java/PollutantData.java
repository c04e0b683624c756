import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One pollutant of the group panel: its check box, the calculation of its emissions for the
 * group's locations, the results by hour and technology, and their display and export.
 */
class PollutantData
{
	Pollutant pollutant;
	/**
	 * One per hour; true once the hour has been calculated for this pollutant.
	 */
	boolean[] valid = new boolean[Constants.hours.length];
	
	// Grams by [hour][technology][figure]; the figures are group 1 start-up, group 2 start-up,
	// group 1 running and group 2 running, the order of the export's column headings.
	private double[][][] results = new double[Constants.hours.length][Constants.technologyTypes.length][4];
	/**
	 * Only getResultsByTech adds to these sums; the clear methods reset them to zero.
	 */
	private double[] hourlyTechTotals = new double[4];
	private double[] dailyTechTotals = new double[4];
	
	private JCheckBox checkBox;
	private JLabel hourStartUpLabel, hourRunningLabel, dayStartUpLabel, dayRunningLabel;
	
	/**
	 * Hour labels sit above day labels in column x of resultPanel.
	 */
	PollutantData(Pollutant pollutant, int width, int x, Icon deselected, Icon selected, JPanel resultPanel)
	{
		this.pollutant = pollutant;
		checkBox = ComponentCreator.newCheckBox(width, 50, x, 14, deselected, selected, resultPanel, null);
		hourStartUpLabel = ComponentCreator.newLabel(width, 22, x, 80, resultPanel);
		hourRunningLabel = ComponentCreator.newLabel(width, 22, x, 105, resultPanel);
		dayStartUpLabel = ComponentCreator.newLabel(width, 22, x, 145, resultPanel);
		dayRunningLabel = ComponentCreator.newLabel(width, 22, x, 170, resultPanel);
	}
	
	public void setSelected(boolean selected)
	{
		checkBox.setSelected(selected);
	}
	
	public boolean getSelected()
	{
		return checkBox.isSelected();
	}
	
	// CALCULATION:
	
	/**
	 * Adds the location's emissions for every hour of the day.
	 */
	public void calculate(Location loc, double[][] standardAcOn, double[][] standardAcOff, double[][] multiStopAcOn, double[][] multiStopAcOff, boolean[] techUsed)
	{
		// Each hour adds on top of earlier results, so clear first or a location is counted twice.
		for (int h = 0; h < Constants.hours.length; h ++)
			calculate(loc, standardAcOn, standardAcOff, multiStopAcOn, multiStopAcOff, techUsed, h);
	}
	
	/**
	 * Adds the location's emissions for one hour, in grams, to each technology of its fleet. The
	 * driving style distributions are the adjusted ones GroupPanel fills, [hour][bin].
	 */
	public void calculate(Location loc, double[][] standardAcOn, double[][] standardAcOff, double[][] multiStopAcOn, double[][] multiStopAcOff, boolean[] techUsed, int hour)
	{
		// An unselected pollutant leaves its results and valid flags untouched.
		if (!getSelected())   return;
		// Set before the loop, so an hour whose fleet chain is empty shows 0 rather than the
		// no-data symbol.
		valid[hour] = true;
		
		Fleet fleet = loc.fleet;
		// A fleet with a single chain applies to every hour; otherwise the chain is chosen by
		// hour.
		FleetElement f = fleet.first[fleet.first.length == 1 ? 0 : hour];
		
		for (; f != null; f = (FleetElement) f.next)
		{
			int t = f.index;
			// techUsed is only ever set here, so it accumulates over every call until the caller
			// resets it.
			techUsed[t] = true;
			BaseElement b = getBaseElement(loc.base, t);
			
			// For example, 100 start-ups at a base rate of 2 with all factors 1 gives 200 grams.
			double startUp = loc.startUps[hour] * pollutant.baseStartUpEmissions(t) * (b == null ? 1 : pollutant.getStartUpBase(b)) * startUpAdjustments(loc, hour, t);
			// Multiplied below by the hours travelled in each vehicle group.
			double running = Constants.averageSpeed * pollutant.baseRunningEmissions(t) * (b == null ? 1 : pollutant.getRunningBase(b)) * runningAdjustments(loc, hour, t);
			
			// Figures 0 and 1 split start-ups by each group's technology share, weighted by
			// soak-time bins.
			results[hour][t][0] += f.standardTechnologyPercentage * startUp * soakTimeFactor(loc.standardSoakTimeDistribution[hour], t);
			results[hour][t][1] += f.multiStopTechnologyPercentage * startUp * soakTimeFactor(loc.multiStopSoakTimeDistribution[hour], t);
			// The AC share is the fleet's per-technology share times the location's AC percentage.
			results[hour][t][2] += f.standardTechnologyPercentage * running * travelHours(loc, hour, loc.standardSpeed)
				* drivingStyleFactor(standardAcOn[hour], standardAcOff[hour], fleet.standardACPercentage[t] * loc.acPercentage, t);
			results[hour][t][3] += f.multiStopTechnologyPercentage * running * travelHours(loc, hour, loc.multiStopSpeed)
				* drivingStyleFactor(multiStopAcOn[hour], multiStopAcOff[hour], fleet.multiStopACPercentage[t] * loc.acPercentage, t);
		}
	}
	
	/**
	 * A technology with no element in the base is not adjusted by it.
	 */
	private BaseElement getBaseElement(Base base, int t)
	{
		// The first element with the technology index wins; later duplicates are ignored.
		for (BaseElement b = base.first; b != null; b = (BaseElement) b.next)
			if (b.index == t)
				return b;
		return null;
	}
	
	/**
	 * Time where the hour holds time, else distance over the group's speed; no speed gives no
	 * travel.
	 */
	private double travelHours(Location loc, int hour, float[] speed)
	{
		// Time takes precedence over distance whenever the hour is marked time-valid.
		if (loc.timeValid[hour])
			return loc.time[hour];
		// For example, distance 120 at speed 60 gives 2 hours; speed 0 gives 0 rather than an
		// infinite result.
		return (speed[hour] > 0 ? loc.distance[hour] / speed[hour] : 0);
	}
	
	/**
	 * The I/M factor is weighted by the fuel sub-type adjustment.
	 */
	private float runningAdjustments(Location loc, int hour, int t)
	{
		Pollutant p = pollutant;
		// Computed first because the I/M adjustment takes it as an argument.
		float fuel = p.gasOverallRunningAdjustment(loc.gasOverall, t) * p.dieselOverallRunningAdjustment(loc.dieselOverall, t);
		return fuel * p.gasLeadRunningAdjustment(loc.gasLead, t) * p.gasSulfurRunningAdjustment(loc.gasSulfur, t)
			* p.gasBenzeneRunningAdjustment(loc.gasBenzene, t) * p.gasOxygenateRunningAdjustment(loc.gasOxygenate, t)
			* p.dieselSulfurRunningAdjustment(loc.dieselSulfur, t) * p.altitudeRunningAdjustment(loc.altitude, t)
			* p.humidityRunningAdjustment(loc.humidity[hour], t) * p.temperatureRunningAdjustment(loc.temperature[hour], t)
			* p.imRunningAdjustment(loc.imClass, t, fuel);
	}
	
	private float startUpAdjustments(Location loc, int hour, int t)
	{
		Pollutant p = pollutant;
		// Computed first because the I/M adjustment takes it as an argument.
		float fuel = p.gasOverallStartUpAdjustment(loc.gasOverall, t) * p.dieselOverallStartUpAdjustment(loc.dieselOverall, t);
		return fuel * p.gasLeadStartUpAdjustment(loc.gasLead, t) * p.gasSulfurStartUpAdjustment(loc.gasSulfur, t)
			* p.gasBenzeneStartUpAdjustment(loc.gasBenzene, t) * p.gasOxygenateStartUpAdjustment(loc.gasOxygenate, t)
			* p.dieselSulfurStartUpAdjustment(loc.dieselSulfur, t) * p.altitudeStartUpAdjustment(loc.altitude, t)
			* p.humidityStartUpAdjustment(loc.humidity[hour], t) * p.temperatureStartUpAdjustment(loc.temperature[hour], t)
			* p.imStartUpAdjustment(loc.imClass, t, fuel);
	}
	
	private double soakTimeFactor(float[] share, int t)
	{
		double factor = 0;
		// Shares are not normalised; shares 0.5 and 0.5 with adjustments 1.0 and 2.0 give 1.5.
		for (int bin = 0; bin < share.length; bin ++)
			factor += share[bin] * pollutant.soakTimeAdjustment(bin, t);
		return factor;
	}
	
	/**
	 * acShare of the vehicles drive the AC-on distribution, the rest the AC-off one.
	 */
	private double drivingStyleFactor(double[] acOn, double[] acOff, double acShare, int t)
	{
		double factor = 0;
		// For example, acShare 0.25 with acOn 0.4 and acOff 0.2 weighs the bin at 0.1 + 0.15 =
		// 0.25.
		for (int bin = 0; bin < acOn.length; bin ++)
			factor += (acShare * acOn[bin] + (1 - acShare) * acOff[bin]) * pollutant.drivingStyleAdjustment(bin, t);
		return factor;
	}
	
	// CLEAR METHODS:
	
	public void clear()
	{
		// Labels and the export sums are left as they are.
		results = new double[Constants.hours.length][Constants.technologyTypes.length][4];
		valid = new boolean[Constants.hours.length];
	}
	
	public void clearTotals()
	{
		// Hour labels are left as they are.
		dayStartUpLabel.setText("");
		dayRunningLabel.setText("");
	}
	
	public void clearHourlyTechTotals()
	{
		hourlyTechTotals = new double[4];
	}
	
	public void clearDailyTechTotals()
	{
		dailyTechTotals = new double[4];
	}
	
	// DISPLAY:
	
	public void display(int hour, int units)
	{
		// getTotal also adds the following figure, so 0 and 2 sum both vehicle groups.
		hourStartUpLabel.setText(getTotal(hour, hour, 0, pollutant.startUpDataExists, units));
		hourRunningLabel.setText(getTotal(hour, hour, 2, pollutant.runningDataExists, units));
	}
	
	public void display(int units)
	{
		// Day totals span all hours but count only the valid ones.
		dayStartUpLabel.setText(getTotal(0, Constants.hours.length - 1, 0, pollutant.startUpDataExists, units));
		dayRunningLabel.setText(getTotal(0, Constants.hours.length - 1, 2, pollutant.runningDataExists, units));
	}
	
	/**
	 * Both vehicle groups' figure over the valid hours from first to last, in the weight unit.
	 */
	private String getTotal(int first, int last, int figure, boolean dataExists, int units)
	{
		double total = 0;
		boolean found = false;
		
		for (int h = first; h <= last; h ++)
			if (valid[h])
			{
				found = true;
				for (int t = 0; t < results[h].length; t ++)
					total += results[h][t][figure] + results[h][t][figure + 1];
			}
		
		// A pollutant lacking the phase shows no data even when hours are valid.
		if (!dataExists || !found)
			return Constants.noDataSymbol;
		// For example, a total of 2500 with a divisor of 1000 reads 2.5.
		return Utilities.toString(total / Constants.unitsOfWeightValues[units], Constants.answerPlaces);
	}
	
	// EXPORT:
	
	/**
	 * A tab and the technology's four figures in the weight unit; they are added to the hourly and
	 * daily sums.
	 */
	public String getResultsByTech(int hour, int units, int tech)
	{
		double[] figures = new double[4];
		
		for (int i = 0; i < figures.length; i ++)
		{
			figures[i] = results[hour][tech][i] / Constants.unitsOfWeightValues[units];
			// Every call adds to both sums, so exporting the same hour twice counts it twice.
			hourlyTechTotals[i] += figures[i];
			dailyTechTotals[i] += figures[i];
		}
		return toText(figures);
	}
	
	public String getHourlyTechTotals()
	{
		return toText(hourlyTechTotals);
	}
	
	public String getDailyTechTotals()
	{
		return toText(dailyTechTotals);
	}
	
	private String toText(double[] figures)
	{
		StringBuffer out = new StringBuffer();
		// Each figure is preceded by a tab, so the text starts with a tab and ends without one.
		for (int i = 0; i < figures.length; i ++)
			out.append("\t").append(Utilities.toString(figures[i], Constants.answerPlaces));
		return out.toString();
	}
}

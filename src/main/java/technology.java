/**
 * One vehicle technology. Its index is its position in Constants.technologyTypes and the column
 * of every calculation table; its full name has the seven parts the fleet and base exports write.
 */
class technology
{
	int index;
	String[] fullName;
	
	/**
	 * The parts are Description, Fuel, Weight, Air/Fuel Control, Exhaust Control, Evaporative
	 * Control and Age; the fuel and the air/fuel control are English entries of
	 * Translation.filter1Types and filter2Types.
	 */
	technology(int index, String description, String fuel, String weight, String airFuel, String exhaust, String evaporative, String age)
	{
		this.index = index;
		fullName = new String[] {description, fuel, weight, airFuel, exhaust, evaporative, age};
	}
	
	public String getName()
	{
		return String.join(" ", fullName);
	}
	
	public String toString()
	{
		return getName();
	}
	
	/**
	 * Entry 0 of the fuel filter, or no selection (-1), matches every technology.
	 */
	public boolean matchFilter1(int filter)
	{
		// Row 0 of filter1Types holds the English names, matching the stored fuel part whatever
		// the chosen language; a filter past the table's end throws.
		return filter <= 0 || fullName[1].equals(Translation.filter1Types[0][filter]);
	}
	
	/**
	 * Entry 0 of the air/fuel filter, or no selection (-1), matches every technology.
	 */
	public boolean matchFilter2(int filter)
	{
		// Same rule for the air/fuel part, against row 0 of filter2Types.
		return filter <= 0 || fullName[3].equals(Translation.filter2Types[0][filter]);
	}
}

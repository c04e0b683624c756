/*
 * Reads per-pollutant emission tables from text files into static arrays, and chooses which
 * technology-to-row maps apply for a location. loadData fills a base-rate table for every
 * pollutant and an adjustment table for all but CO2 and lead. It reads each table with
 * loadBaseFactors or loadAdjustments, which share one file layout, and then builds five Pollutant
 * objects. setDrivingBinMaps points the two switchable maps at the lead or no-lead arrays. All
 * state is public and static, so the tables and the switchable maps stay null until loadData and
 * setDrivingBinMaps have run.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

final class PollutantDataLoader {
    
    /**
     * Null until setDrivingBinMaps runs. Afterwards each field refers to one of the private arrays
     * below, not a copy, and drivingStyleMapNOx can be the very same array as drivingStyleMap.
     */
    public static byte[] drivingStyleMap, drivingStyleMapNOx;
    // One entry per technology, in Constants.technologyTypes order: the row of the five-row
    // driving bin tables (0-4) or of the two-row soak time tables (0-1) that the technology uses.
    private static final byte[] drivingStyleMapNoLead = {1, 1, 1, 0, 0, 0, 0, 0, 1, 2, 1, 2, 4, 4, 4, 4, 4, 2, 1, 3, 3, 3, 3, 2};
    /**
     * Differs from drivingStyleMapNoLead only at indices 3 through 7, which use row 1 instead of
     * row 0.
     */
    private static final byte[] drivingStyleMapWithLead = {1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 1, 2, 4, 4, 4, 4, 4, 2, 1, 3, 3, 3, 3, 2};
    /**
     * Compared with the general no-lead map, indices 3 through 7 use row 2 instead of row 0, and
     * index 17 uses row 0 instead of row 2.
     */
    private static final byte[] drivingStyleMapNOxNoLead = {1, 1, 1, 2, 2, 2, 2, 2, 1, 2, 1, 2, 4, 4, 4, 4, 4, 0, 1, 3, 3, 3, 3, 2};
    /**
     * Final, so the lead level never switches it. Compared with drivingStyleMapNoLead, it uses row
     * 0 at indices 9, 11 and 17.
     */
    public static final byte[] drivingStyleMapNH3 = {1, 1, 1, 0, 0, 0, 0, 0, 1, 0, 1, 0, 4, 4, 4, 4, 4, 0, 1, 3, 3, 3, 3, 2};
    public static final byte[] soakTimeMap = {0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 1, 0, 1};
    /**
     * Base rate tables indexed [category][technology]. Each stays null until loadData assigns it.
     */
    public static double[][] acetaldehydesBER;
    public static double[][] benzeneBER;
    public static double[][] butadieneBER;
    public static double[][] ch4BER;
    public static double[][] coBER;
    public static double[][] co2BER;
    public static double[][] vocEvapBER;
    public static double[][] formaldehydesBER;
    public static double[][] leadBER;
    public static double[][] nh3BER;
    public static double[][] noxBER;
    public static double[][] pmBER;
    public static double[][] soxBER;
    public static double[][] vocBER;
    public static double[][] n2oBER;
    /**
     * Adjustment tables with the same [category][technology] indexing as the base rates; CO2 and
     * lead have none.
     */
    public static float[][] acetaldehydesADJ;
    public static float[][] benzeneADJ;
    public static float[][] butadieneADJ;
    public static float[][] ch4ADJ;
    public static float[][] coADJ;
    public static float[][] formaldehydesADJ;
    public static float[][] n2oADJ;
    public static float[][] nh3ADJ;
    public static float[][] noxADJ;
    public static float[][] pmADJ;
    public static float[][] soxADJ;
    public static float[][] vocADJ;
    public static float[][] vocEvapADJ;
    /**
     * Created at the end of loadData, only after every table above has been assigned.
     */
    public static Pollutant co, co2, nh3, voc, butadiene;
    
    /**
     * Example for technology index 3: a location with gasLead 0 gets row 0 from drivingStyleMap
     * and row 2 from drivingStyleMapNOx. Any nonzero gasLead gives row 1 from both, since both
     * fields then share the with-lead array.
     */
    public static void setDrivingBinMaps( final Location loc ){
        if( loc.gasLead == 0 ){
            drivingStyleMap = drivingStyleMapNoLead;
            drivingStyleMapNOx = drivingStyleMapNOxNoLead;
        } else {
            drivingStyleMap = drivingStyleMapWithLead;
            drivingStyleMapNOx = drivingStyleMapWithLead;
        }
    }
    
    public static boolean loadData(){
        boolean foundFiles = false;
        try {
            SplashScreen.print( "loading calculation data", "Acetaldehydes" );
            acetaldehydesBER = loadBaseFactors( Constants.acetaldehydesBaseRates );
            acetaldehydesADJ = loadAdjustments( Constants.acetaldehydesAdjustments );
            // Set only after both acetaldehyde files have loaded, so the catch block can tell a
            // failure at the very start from a later one.
            foundFiles = true;
            SplashScreen.print( "Benzene" );
            benzeneBER = loadBaseFactors( Constants.benzeneBaseRates );
            benzeneADJ = loadAdjustments( Constants.benzeneAdjustments );
            SplashScreen.print( "1,3 Butadiene" );
            butadieneBER = loadBaseFactors( Constants.butadieneBaseRates );
            butadieneADJ = loadAdjustments( Constants.butadieneAdjustments );
            SplashScreen.print( "CH4" );
            ch4BER = loadBaseFactors( Constants.ch4BaseRates );
            ch4ADJ = loadAdjustments( Constants.ch4Adjustments );
            SplashScreen.print( "CO2" );
            // CO2 and lead load only base rates; they have no adjustment table.
            co2BER = loadBaseFactors( Constants.co2BaseRates );
            SplashScreen.print("CO");
            coBER = loadBaseFactors( Constants.coBaseRates );
            coADJ = loadAdjustments( Constants.coAdjustments );
            SplashScreen.print( "Formaldehydes" );
            formaldehydesBER = loadBaseFactors( Constants.formaldehydesBaseRates );
            formaldehydesADJ = loadAdjustments( Constants.formaldehydesAdjustments );
            SplashScreen.print( "Lead" );
            leadBER = loadBaseFactors( Constants.leadBaseRates );
            SplashScreen.print( "N2O" );
            n2oBER = loadBaseFactors( Constants.n2oBaseRates );
            n2oADJ = loadAdjustments( Constants.n2oAdjustments );
            SplashScreen.print( "NH3" );
            nh3BER = loadBaseFactors( Constants.nh3BaseRates );
            nh3ADJ = loadAdjustments( Constants.nh3Adjustments );
            SplashScreen.print( "NOx" );
            noxBER = loadBaseFactors(  Constants.noxBaseRates );
            noxADJ = loadAdjustments(  Constants.noxAdjustments );
            SplashScreen.print( "PM" );
            pmBER = loadBaseFactors( Constants.pmBaseRates );
            pmADJ = loadAdjustments( Constants.pmAdjustments );
            SplashScreen.print( "SOx" );
            soxBER = loadBaseFactors( Constants.soxBaseRates );
            soxADJ = loadAdjustments( Constants.soxAdjustments );
            SplashScreen.print( "VOC" );
            vocBER = loadBaseFactors( Constants.vocBaseRates );
            vocADJ = loadAdjustments( Constants.vocAdjustments );
            SplashScreen.print( "VOC Evap" );
            vocEvapBER = loadBaseFactors( Constants.vocEvapBaseRates );
            vocEvapADJ = loadAdjustments( Constants.vocEvapAdjustments );
            co = new CO();
            co2 = new CO2();
            voc = new VOC();
            nh3 = new NH3();
            butadiene = new Butadiene();
            return true;
        } catch( Exception e ) {
		// A failure after the first pair loaded reports alert 39. This includes an exception from
		// a Pollutant constructor. A failure before that point reports alert 7, with the data
		// folder path as replacement text.
		if( foundFiles ){
                    AlertPanel.notification( 39 );
                } else {
                    AlertPanel.setReplacementText( 0, Constants.dataFolder );
                    AlertPanel.notification( 7 );
		}
	}
        // Reached only through the catch. Tables assigned before the exception keep their new
        // contents, and later ones keep whatever they held before.
        return false;
    }
    
    /**
     * read adjustment levels
     * @param file - adj file
     * @return array - levels read
     * @throws Exception - any exception
     */
    private static float[][] loadAdjustments( final File file ) throws Exception{
	// try-with-resources closes the reader whether the read succeeds or throws; the exception
	// still propagates to loadData.
	try (BufferedReader in = new BufferedReader( new FileReader( file ) )) {
        // The first line holds the category count, and each category then takes two lines. With 3
        // categories the method reads 1 + 3 × 2 = 7 lines. A count of 0 yields an empty outer
        // array, and a negative count throws NegativeArraySizeException.
        int categories = Utilities.toInt( in.readLine(), 0 );
        float[][] factors = new float[ categories ][ Constants.technologyTypes.length ];
        for( int c = 0; c < factors.length; ++c ){
            // Discards the line that precedes each row of values.
            in.readLine();
            // Asks for exactly one field per technology type, so each row lines up with the
            // indices used by the style maps.
            final String[] input = Data.parseTextLine( in.readLine(), factors[ c ].length );
            for( int t = 0; t < factors[ c ].length; ++t ){
                // Passes 1 as the second argument, where loadBaseFactors passes 0.
                factors[ c ][ t ] = Utilities.toFloat( input[ t ], 1 );
            }
        }
        return factors;
	}
    }
    
    /**
     * read base emission rates
     * @param file - base rate file
     * @return array - rates read
     * @throws Exception - any exception
     */
    private static double[][] loadBaseFactors( final File file ) throws Exception{
	// Same layout and line count as loadAdjustments, but values are kept as doubles.
	try (BufferedReader in = new BufferedReader( new FileReader( file ) )) {
        int categories = Utilities.toInt( in.readLine(), 0 );
        double[][] factors = new double[ categories ][ Constants.technologyTypes.length ];
        for( int c = 0; c < factors.length; ++c ){
            in.readLine();
            final String[] input = Data.parseTextLine( in.readLine(), factors[ c ].length );
            for( int t = 0; t < factors[ c ].length; ++t ){
                factors[ c ][ t ] = Utilities.toDouble( input[ t ], 0 );
            }
        }
        return factors;
	}
    }

}

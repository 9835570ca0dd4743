/*
 * Holds the English strings for a racing game's screens as public static fields: single strings
 * for titles and labels, arrays for menus and multi-line text, and a two-level array of driver
 * profiles. No logic runs here, so callers read the fields directly. Each array table matches the
 * same-named array in the Italian and Spanish classes in length and element order, so an index
 * chosen in one language picks the matching entry in the others. None of the fields is final, so
 * any caller can reassign them.
 */
package unnamed;

public final class EnglishText {
    
    /**
     * Sixteen names in a fixed order; the Italian and Spanish tables list the same countries in
     * the same positions, so an index from one maps to the others.
     */
    public static String[] countryNames = {
        "Australia", "Malaysia", "San Marino", "Spain", "Monaco", "U.S.A.", 
        "France", "Britain", "Germany", "Hungary", "Turkey", "Italy", 
        "Belgium", "Brazil", "Japan", "China"
    };
        
    /**
     * Each element is one already-wrapped display line, and empty strings act as blank lines; the
     * array has 36 entries, as do the Italian and Spanish versions, and the controls list starts
     * at index 18 in all three.
     */
    public static String[] helpText = {
        "Race against 5 other cars, either", "as part of the 2005 Season, or a", "single Quick Race. Each race of",
        "the Season starts with a qualifying", "session, where you get the chance", "to complete 3 laps of the track as",
        "quickly as possible. The result", "of the qualifying will determine", "your start position on the grid",
        "for the main race. During the", "race you may need to enter the", "pits. Once in the pits, help guide",
        "your fuel filler to refuel the car", "as quickly as possible. If you", "achieve a top 3 podium finish",
        "during the Season, you will unlock", "that track for use in a Quick", "Race.",
        "The Controls are as follows:", "", "4 - Steer Left", "6 - Steer Right", "8 - Brake", "7 - Left and Brake",
        "9 - Right and Brake", "Auto Accelerate", "Right Softkey - Pause", "Version 0.1.4", "",
        "Developed by Example Studio", "", "www.game-site.example", "", "The McLaren name and logo", 
        "are registered trademarks", "of McLaren Racing Limited."
    };

    public static String[] overwriteWarning = {
        "By starting a new Season,", "you will be overwriting", "the existing season. Do you", "wish to continue?"
    };

	public static String seasonTitle = "Season 2005";

	/**
	 * Three entries with Back last; the new-season variant below drops the continue entry, leaving
	 * two.
	 */
	public static String[] seasonMenuItems = {
		"Continue current Season", "Start new Season", "Back"
	};

	public static String[] newSeasonMenuItems = {
		"Start new Season", "Back"
	};


	public static String optionsTitle = "Options";

	/**
	 * Entries ending in ': ' leave room for a setting value after the label; positions match the
	 * translated tables, from Sound at 0 through Back at 5.
	 */
	public static String[] optionsMenuItems = {
		"Sound: ", "Laps per Race: ", "Races per Session: ", "Edit Names", "Instructions", "Back"
	};
	

	public static String mainMenuTitle = "Main Menu";

	public static String[] mainMenuItems = {
		"Quick Race", "2005 Season", "Options", "Hi Scores", "Exit"
	};

	public static String exitLabel = "Exit";


	/**
	 * Index 0 is No and index 1 is Yes in every language table.
	 */
	public static String[] yesNoItems = {
		"No", "Yes"	
	};
	
	public static String trackSummaryTitle = "Track Summary";

	public static String[] continueBackItems = {
		"Continue", "Back"
	};	
	
	public static String chooseDriverTitle = "Choose Driver";

	public static String[] chooseDriverMenuItems = {
		"Continue", "Choose Driver", "Back"
	};	


	public static String editNamesTitle = "Edit Names";

	public static String[] editNamesMenuItems = {
		"Edit Name", "Next Name", "Back"
	};	


	public static String instructionsTitle = "Instructions";

	public static String[] instructionsMenuItems = {
		"Next Page", "Back"
	};
	

	public static String lapRecordsTitle = "Lap Records";

	public static String quickRaceRecordTitle = "8 Lap Quick Race Record";

	public static String[] lapRecordsMenuItems = {
		"Next Page", "Back"
	};	

		
	public static String quickRaceTitle = "Quick Race";

	public static String[] quickRaceMenuItems = {
		"Continue", "Back"
	};	
		
		
	public static String chooseTrackTitle = "Choose Track";

	public static String nameLabel = "Name: ";

	public static String lapRecordLabel = "Lap Record: ";

	public static String distanceLabel =  "Distance: ";

	public static String[] chooseTrackMenuItems = {
		"Continue", "Choose Track", "Back"
	};	

	/**
	 * Same length and Back position as the track menu above, with only the first entry replaced by
	 * Locked.
	 */
	public static String[] lockedTrackMenuItems = {
		"Locked", "Choose Track", "Back"
	};		

        
        public static String driverNameLabel = "Driver Name ";
        public static String driverNationalityLabel = "Driver Nationality ";        

	public static String seasonEndTitle = "End of the Season";
	public static String afterRaceLabel = "After Race ";
	public static String dnfLabel = "DNF";
	/**
	 * Starts with a space, so it can be appended straight after a count.
	 */
	public static String lapsLabel = " Laps";
	public static String pointsLabel = "PTS";
	public static String toLabel = "to";

    
	public static String quickRaceOptionsTitle = "Quick Race Options";

	public static String[] quickRaceOptionsMenuItems = {
		"Continue", "Laps per Race: ", "Back"
	};	

		
	public static String gridSummaryTitle = "Grid Position Summary";

	public static String[] continueItems = {
		"Continue"
	};
	
	
	public static String raceResultsTitle = "Race Results";

	public static String[] resultsContinueItems = {
		"Continue"
	};

	public static String[] leaveSeasonMenuItems = {
		"Continue", "Leave Season"
	};

	public static String seasonResultsTitle = "Season Results";

	public static String[] seasonResultsMenuItems = {
		"Continue", "Back"
	};

	
	public static String congratulationsTitle = "Congratulations";
	public static String[] congratulationsMenuItems = {
		"Continue", "Back"
	};
	public static String[] podiumMessage = {
		"You have made it onto the Podium.",
		"You have unlocked this track to",
		"play in the Quick Race! Well done!"
	};
	
	
	public static String raceLabel = "Race ";
	/**
	 * Padded with spaces on both sides, so it can sit between two values without extra joining.
	 */
	public static String ofLabel = " of ";
	public static String onLabel = "On";
	public static String offLabel = "Off";
	public static String dryConditionsLabel = "Conditions: Dry";
	public static String wetConditionsLabel = "Conditions: Wet";

	/**
	 * Four profiles of seven lines each, in the same driver order as the translated tables; the
	 * seventh line is a car number in the first two profiles and marital status in the last two.
	 */
	public static String[][] driverProfiles = {
		{
			"Name: Juan P. Montoya",
			"Born: 20/09/1975",
			"Nationality: Colombian",
			"Resident: Monaco",
			"Weight: 72kg",
			"Height: 1.68m",
			"Car Number: 10"
		},
	
		{
			"Name: Kimi Raikkonen",
			"Born: 17/10/1979",			
			"Nationality: Finnish",
			"Resident: Switzerland",
			"Weight: 63kg",
			"Height: 1.75m",
			"Car Number: 9"
		},

		{
			"Name: Alex Wurz",
			"Born: 15/02/1974",
			"Nationality: Austrian",
			"Resident: Monaco",
			"Weight: 77kg",
			"Height: 1.86m",
			"Marital Status: Married"
		},
			
		{
			"Name: Pedro de la Rosa",
			"Born: 24/02/1971",
			"Nationality: Spanish",
			"Resident: Spain",
			"Weight: 74kg",
			"Height: 1.77m",
			"Marital Status: Married"
		}
	};
	
	
	public static String gamePausedTitle = "Game Paused";
	/**
	 * The Sound entry ends in ': ' like the options menu, leaving room for a value.
	 */
	public static String[] pauseMenuItems = {
		"Resume Game", "Sound: ", "Retire"
	};

}

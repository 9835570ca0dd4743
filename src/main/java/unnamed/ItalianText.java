/*
 * Holds the Italian versions of the menu, help, warning, podium and driver-profile arrays. Each
 * one matches its English counterpart in length and element order, so the same index picks the
 * same entry. It declares only array tables, with no standalone title or label strings. Every
 * field except the country list is final, which fixes each array reference but still lets callers
 * change the elements.
 */
package unnamed;

public final class ItalianText {
    
    /**
     * Same sixteen countries in the same order as the English list; unlike the other fields here
     * it is not final, so the reference itself can be reassigned.
     */
    public static String[] countryNames = {
        "Australia", "Malesia", "San Marino", "Spagna", "Monaco", "U.S.A.", 
        "Francia", "Gran Bretagna", "Germania", "Ungheria", "Turchia", "Italia", 
        "Belgio", "Brasile", "Giappone", "Cina"
    };
        
    /**
     * Thirty-six wrapped lines like the English text, with the controls heading at index 18;
     * accented letters such as those in determinerà need the source compiled with a matching
     * encoding.
     */
    public final static String[] helpText = {
        "Corri contro altre 3 auto", "nella stagione 2005 o in una", "singola Gara rapida. Ogni gara della", "stagione inizia con una sessione di",
        "qualificazione, in cui tenti di", "completare 3 giri della pista nel", "minor tempo possibile. Il risultato", "della sessione determinerà la tua",
        "posizione alla griglia di partenza", "della gara principale. Forse durante", "la gara dovrai fermarti ai box.", "Nei box, aiuta a guidare il bocchettone", 
        "per rifornire di carburante l'auto nel", "minor tempo possibile. Se riesci ad", "arrivare tra i primi 3 durante", "la stagione, sbloccherai quella", 
        "pista e potrai usarla in una", "Gara rapida.", "I comandi sono i seguenti:", "", 
        "4 - Sterza a sinistra", "6 - Sterza a destra", "8 - Frena", "7 - Sinistra e frena", "9 - Destra e frena",
        "Autoaccelerazione", "Tasto funz. destro - Pausa", "Version 0.1.4", "", "Developed by Example Studio", "", "www.game-site.example", "", 
        "The McLaren name and logo", "are registered trademarks", "of McLaren Racing Limited."
    };

    public final static String[] overwriteWarning = {
        "Iniziando una nuova stagione,", "sovrascriverai quella", "già esistente. Vuoi", "continuare?"
    };

	public final static String[] seasonMenuItems = {
		"Continua attuale stagione", "Inizia nuova stagione", "Indietro"
	};

	public final static String[] newSeasonMenuItems = {
		"Inizia nuova stagione", "Indietro"			
	};


	/**
	 * Keeps the six-entry order of the English options; the first three labels end in ': ' so a
	 * value can be appended.
	 */
	public final static String[] optionsMenuItems = {
		"Audio: ", "Giri per gara: ", "Gara per sessione: ", "Modifica nomi", "Istruzioni", "Indietro"
	};
	

	public final static String[] mainMenuItems = {
		"Gara rapida", "Stagione 2005", "Opzioni", "Record", "Esci"
	};


	/**
	 * No stays at index 0 and Yes at 1, matching the other languages.
	 */
	public final static String[] yesNoItems = {
		"No", "Sì"	
	};
	
	public final static String[] continueBackItems = {
		"Continua", "Indietro"
	};	
	
	public final static String[] chooseDriverMenuItems = {
		"Continua", "Scegli pilota", "Indietro"
	};	


	public final static String[] editNamesMenuItems = {
		"Modifica nome", "Nome successivo", "Indietro"
	};	


	public final static String[] instructionsMenuItems = {
		"Pagina successiva", "Indietro"
	};
	

	public final static String[] lapRecordsMenuItems = {
		"Pagina successiva", "Indietro"
	};	

		
	public final static String[] quickRaceMenuItems = {
		"Continua", "Indietro"
	};	
		
		


	public final static String[] chooseTrackMenuItems = {
		"Continua", "Scegli pista", "Indietro"
	};	

	/**
	 * Changes only the first entry of the track menu, keeping Back at index 2.
	 */
	public final static String[] lockedTrackMenuItems = {
		"Bloccato", "Scegli pista", "Indietro"
	};		


    
	public final static String[] quickRaceOptionsMenuItems = {
		"Continua", "Giri per gara: ", "Indietro"
	};	

		

	public final static String[] continueItems = {
		"Continua"
	};
	
	
	public final static String[] resultsContinueItems = {
		"Continua"
	};

	public final static String[] leaveSeasonMenuItems = {
		"Continua", "Abbandona stagione"
	};

	
	public final static String[] seasonResultsMenuItems = {
		"Continua", "Indietro"
	};


	public final static String[] congratulationsMenuItems = {
		"Continua", "Indietro"
	};
	/**
	 * Three lines, as in English, though the sentence breaks fall in different places.
	 */
	public final static String[] podiumMessage = {
		"Sei fra i primi tre. Hai sbloccato",
		"questa pista e puoi usarla",
		"nella Gara rapida! Ottimo!"
	};
	
	

	/**
	 * Four rows of seven lines in the English driver order; numbers use a comma as the decimal
	 * mark, as in 1,68 m.
	 */
	public final static String[][] driverProfiles = {
		{
			"Nome: Juan P. Montoya",
			"Nato il: 20/09/1975",
			"Nazionalità: Colombiana",
			"Residente in: Monaco",
			"Peso: 72 kg",
			"Altezza: 1,68 m",
			"Numero auto: 10"
		},
 		
		{
			"Nome: Kimi Raikkonen",
			"Nato il: 17/10/1979",			
			"Nazionalità: Finlandese",
			"Residente in: Svizzera",
			"Peso: 63 kg",
			"Altezza: 1,75 m",
			"Numero auto: 9"
		},

		{
			"Nome: Alex Wurz",
			"Nato il: 15/02/1974",
			"Nazionalità: Austriaca",
			"Residente in: Monaco",
			"Peso: 77 kg",
			"Altezza: 1,86 m",
			"Stato civile: Coniugato"
		},
			
		{
			"Nome: Pedro de la Rosa",
			"Nato il: 24/02/1971",
			"Nazionalità: Spagnola",
			"Residente in: Spagna",
			"Peso: 74 kg",
			"Altezza: 1,77 m",
			"Stato civile: Coniugato"
		}
	};
	
	
	
	/**
	 * Three entries with the audio label second, as in the English pause menu.
	 */
	public final static String[] pauseMenuItems = {
		"Riprendi partita", "Audio: ", "Ritirati"
	};

}

/*
 * Holds the Spanish versions of the menu, help, warning, podium and driver-profile arrays, each
 * matching its English counterpart in length and element order so the same index picks the same
 * entry. Only array tables are declared, with no standalone titles or labels. Every field is
 * final, which fixes the array references but not their elements.
 */
package unnamed;

public final class SpanishText {
    
    /**
     * Sixteen entries in the English order; several contain accented letters, which depend on the
     * source encoding at compile time.
     */
    public final static String[] countryNames = {
        "Australia", "Malasia", "San Marino", "España", "Mónaco", "EE.UU.", 
        "Francia", "Gran Bretaña", "Alemania", "Hungría", "Turquía", "Italia", 
        "Bélgica", "Brasil", "Japón", "China"
    };
        
    /**
     * Thirty-six lines like the other languages, with the controls heading at index 18; a word
     * split across two lines keeps its hyphen at the end of the first line.
     */
    public final static String[] helpText = {
        "Compite contra otros 3 coches", "en la Temporada 2005 o en una", "sola Carrera rápida. Cada carrera",
        "de la temporada empieza con una", "clasificatoria, donde deberás", "completar 3 vueltas del circuito lo", 
        "más rápido posible. El resultado", "de la clasificatoria determina", "tu posición en la parrilla de salida",
        "de la carrera principal. Durante la", "carrera, quizá  tengas que entrar en", "boxes. Una vez allí, ayuda a con-",
        "trolar tu repostador para repostar", "lo más rápido posible. Si consigues", "una de las 3 posiciones del podio",
        "durante la Temporada,", "desbloquearás ese circuito", "en el modo Carrera rápida.", "Los controles son los siguientes:", 
        "", "4 - Dirección izquierda", "6 - Dirección derecha", "8 - Freno", "7 - Izquierda y freno", "9 - Derecha y freno",
        "Autoaceleración", "T. sel. derecha - Pausa", "Version 0.1.4", "", "Developed by Example Studio", "", "www.game-site.example", "",
        "The McLaren name and logo", "are registered trademarks", "of McLaren Racing Limited."
    };

    public final static String[] overwriteWarning = {
        "Si inicias otra Temporada,", "sobrescribirás la", "temporada actual. ¿Quieres", "continuar?"
    };

	public final static String[] seasonMenuItems = {
		"Continuar Temporada actual", "Iniciar nueva Temporada", "Atrás"
	};

	public final static String[] newSeasonMenuItems = {
		"Iniciar nueva Temporada", "Atrás"	
	};


	/**
	 * Same six positions as the English options; the first three labels end in ': ' so a value can
	 * follow.
	 */
	public final static String[] optionsMenuItems = {
		"Sonido: ", "Vueltas por carrera: ", "Carreras por sesión: ", "Editar nombres", "Instrucciones", "Atrás"
	};
	

	public final static String[] mainMenuItems = {
		"Carrera rápida", "Temporada 2005", "Opciones", "Récords", "Salir"
	};


	/**
	 * No at index 0 and Sí at index 1, matching the other tables.
	 */
	public final static String[] yesNoItems = {
		"No", "Sí"	
	};
	
	public final static String[] continueBackItems = {
		"Continuar", "Atrás"
	};	
	
	public final static String[] chooseDriverMenuItems = {
		"Continuar", "Elegir piloto", "Atrás"
	};	


	public final static String[] editNamesMenuItems = {
		"Editar nombre", "Siguiente nombre", "Atrás"
	};	


	/**
	 * Uses an abbreviated first entry, while the lap-records menu below spells it out; both keep
	 * two entries.
	 */
	public final static String[] instructionsMenuItems = {
		"Pág. siguiente", "Atrás"
	};
	

	public final static String[] lapRecordsMenuItems = {
		"Página siguiente", "Atrás"
	};	

		
	public final static String[] quickRaceMenuItems = {
		"Continuar", "Atrás"
	};	
		
		


	public final static String[] chooseTrackMenuItems = {
		"Continuar", "Elegir circuito", "Atrás"
	};	

	/**
	 * Only the first entry differs from the track menu, so the index positions carry over.
	 */
	public final static String[] lockedTrackMenuItems = {
		"Bloqueado", "Elegir circuito", "Atrás"
	};		


    
	public final static String[] quickRaceOptionsMenuItems = {
		"Continuar", "Vueltas por carrera: ", "Atrás"
	};	

		

	public final static String[] continueItems = {
		"Continuar"
	};
	
	
	public final static String[] resultsContinueItems = {
		"Continuar"
	};

	public final static String[] leaveSeasonMenuItems = {
		"Continuar", "Abandonar Temporada"
	};

	
	public final static String[] seasonResultsMenuItems = {
		"Continuar", "Atrás"
	};


	public final static String[] congratulationsMenuItems = {
		"Continuar", "Atrás"
	};
	public final static String[] podiumMessage = {
		"Has llegado al Podio.",
		"¡Has desbloqueado este circuito",
		"para la Carrera rápida! ¡Buen trabajo!"
	};
	
	

	/**
	 * Four rows of seven lines in the English driver order; the first row abbreviates its name and
	 * nationality labels.
	 */
	public final static String[][] driverProfiles = {
		{
			"Nombre: J. P. Montoya",
			"Nacido: 20/09/1975",
			"Nac.: Colombiano",
			"Residencia: Mónaco",
			"Peso: 72 kg",
			"Altura: 1,68 m",
			"Coche nº: 10"
		},
			
		{
			"Nombre: Kimi Raikkonen",
			"Nacido: 17/10/1979",			
			"Nacionalidad: Finlandés",
			"Residencia: Suiza",
			"Peso: 63 kg",
			"Altura: 1,75 m",
			"Coche nº: 9"
		},

		{
			"Nombre: Alex Wurz",
			"Nacido: 15/02/1974",
			"Nacionalidad: Austríaco",
			"Residencia: Mónaco",
			"Peso: 77 kg",
			"Altura: 1,86 m",
			"Estado civil: casado"
		},
			
		{
			"Nombre: Pedro de la Rosa",
			"Nacido: 24/02/1971",
			"Nacionalidad: Español",
			"Residencia: España",
			"Peso: 74 kg",
			"Altura: 1,77 m",
			"Estado civil: casado"
		}
	};
	
	
	
	/**
	 * The audio label stays at index 1, matching the English and Italian pause menus.
	 */
	public final static String[] pauseMenuItems = {
		"Seguir", "Sonido: ", "Retirada"
	};



}

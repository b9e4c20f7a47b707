package experiments

/** The experiments' configuration; the My Lounge screen is handed it but reads nothing from it. */
class ExperimentConfig

package experiments

/** The experiments' configuration. */
class ExperimentConfig

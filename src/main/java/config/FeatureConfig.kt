package config

/** Marks a feature config: a model of one entry of the remote feature configuration. */
interface FeatureConfig

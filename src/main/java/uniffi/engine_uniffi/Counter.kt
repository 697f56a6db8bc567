package uniffi.engine_uniffi

/**
 * A counter id such as "ST/US/AAPL"; the engine's Counter custom type, carried as a string.
 */
public typealias Counter = kotlin.String

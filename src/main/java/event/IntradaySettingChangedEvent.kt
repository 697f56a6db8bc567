package event

/**
 * Posted on the EventBus when the intraday one-tap trade settings are saved; the quick deal's
 * intraday expand view shows itself again from them.
 */
class IntradaySettingChangedEvent

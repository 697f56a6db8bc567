package events;

/**
 * Posted on EventBus to ask the mine tab to open the QR code scanner (AccountMineFragment).
 */
public class ScanQrCodeEvent {
}

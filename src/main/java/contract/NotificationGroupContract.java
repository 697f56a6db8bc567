/*
 * Group data contract: its model reuses NotificationManagerContract.Model, the group list request,
 * unchanged.
 */
package contract;

/**
 * 消息分组（消息中心的各个分组）的数据约定。
 */
public interface NotificationGroupContract {

    interface Model extends NotificationManagerContract.Model {
    }
}

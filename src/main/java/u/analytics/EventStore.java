package u.analytics;

/**
 * 事件存储接口
 */
public interface EventStore {

    /**
     * 发送一条事件
     * @param event 待发送事件
     */
    void post(Event event);

    /**
     * 删除一条事件
     * @param event 待删除事件
     */
    void delete(Event event);

    /**
     * Writes out whatever events are currently buffered.
     */
    void flush();
}

package com.evlerio.reader.domain.social.message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class MessageHandlerChain implements MessageHandler {
    LinkedList<MessageHandler> handlers = new LinkedList();

    public void addHandler(MessageHandler handler) {
        if (handler != null && !this.handlers.contains(handler)) {
            this.handlers.add(handler);
        }
    }

    @Override
    public boolean handleMessage(MessageItem item) {
        Iterator<MessageHandler> iterator = this.handlers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().handleMessage(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispatch(ArrayList<MessageItem> items, HashMap unreadMessage, CompletionCallback callback) {
        if (items.size() == 0 || this.handlers.size() == 0) {
            callback.onCompleted(true);
            return;
        }
        ArrayList<MessageItem> todo = new ArrayList(items);
        HashMap<MessageHandler, ArrayList<MessageItem>> handlerTasks = new HashMap();
        Iterator<MessageHandler> iterator = this.handlers.iterator();
        while (iterator.hasNext()) {
            MessageHandler handler = (MessageHandler) iterator.next();
            ArrayList<MessageItem> task = new ArrayList();
            handlerTasks.put(handler, task);
            for (int i = todo.size() - 1; i >= 0; i--) {
                MessageItem item = (MessageItem) todo.get(i);
                if (handler.handleMessage(item)) {
                    task.add(item);
                    todo.remove(i);
                }
            }
        }
        // statistic[0]: handlers finished, statistic[1]: handlers that succeeded
        int[] statistic = new int[]{0, 0};
        iterator = this.handlers.iterator();
        while (iterator.hasNext()) {
            MessageHandler handler = (MessageHandler) iterator.next();
            ArrayList<MessageItem> task = (ArrayList) handlerTasks.get(handler);
            if (task.isEmpty()) {
                statistic[0]++;
                statistic[1]++;
                if (statistic[0] == this.handlers.size()) {
                    callback.onCompleted(statistic[1] == this.handlers.size());
                }
            } else {
                handler.dispatch(task, unreadMessage, new ChainCompletionCallback(this, statistic, callback));
            }
        }
    }
}

package com.evlerio.reader.domain.social.message;

class ChainCompletionCallback implements CompletionCallback {
    final CompletionCallback callback;
    final int[] counts;
    final MessageHandlerChain owner;

    ChainCompletionCallback(MessageHandlerChain messageHandlerChain, int[] iArr, CompletionCallback completionCallback) {
        this.owner = messageHandlerChain;
        this.counts = iArr;
        this.callback = completionCallback;
    }

    @Override
    public void onCompleted(boolean handled) {
        this.counts[0]++;
        if (handled) {
            this.counts[1]++;
        }
        if (this.counts[0] == this.owner.handlers.size()) {
            this.callback.onCompleted(this.counts[1] == this.owner.handlers.size());
        }
    }
}

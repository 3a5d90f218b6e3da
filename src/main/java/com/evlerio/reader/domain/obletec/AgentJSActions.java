/*
 * Four action constants whose name() strings keep their exact camelCase spelling.
 */
package com.evlerio.reader.domain.obletec;

public enum AgentJSActions {
    subscribeContent,
    bindMsisdn,
    unbindMsisdn,
    continueTaskForRecharge,
}

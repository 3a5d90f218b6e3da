/*
 * Matches a Work whose name equals the stored name; findWorkByName passes one to findWork to look
 * works up by name.
 */
package com.evlerio.reader.common.async.work;

import com.evlerio.core.match.Matcher;

class WorkNameMatcher implements Matcher {
    final AsyncWorkManager manager;
    final String name;

    WorkNameMatcher(AsyncWorkManager manager, String name) {
        this.manager = manager;
        this.name = name;
    }

    @Override
    public boolean matches(Object o) {
        return matchesName((Work) o);
    }

    public boolean matchesName(Work work) {
        return work.getName().equals(this.name);
    }
}

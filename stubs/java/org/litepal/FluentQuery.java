/* Stand-in for LitePal's org.litepal.FluentQuery (what LitePal.where returns), which no registry serves. */
package org.litepal;

import org.litepal.crud.Entities;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions == null ? new String[0] : conditions;
    }

    /** The rows matching the where SQL, in id order. */
    public <T> List<T> find(Class<T> modelClass) {
        String where = conditions.length > 0 && !conditions[0].isEmpty() ? conditions[0] : null;
        String[] args = conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return Entities.find(modelClass, where, args);
    }
}

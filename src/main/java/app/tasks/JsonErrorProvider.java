/*
 * Provider whose d() never returns: each call throws a JsonIOException carrying message, which is
 * null when the no-argument constructor was used.
 */
package app.tasks;

import com.google.gson.JsonIOException;

public final class JsonErrorProvider implements r9.l_2 {
    public String message;

    public JsonErrorProvider(String message) {
        this.message = message;


    }


    @Override
    public Object d() {

        throw new JsonIOException(this.message);
    }

    public JsonErrorProvider() {}
}

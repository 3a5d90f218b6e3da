// Stand-in for the OS vendor framework's braneto.net.SecureRequest: an account request made as the
// signed-in user (cookies userId and serviceToken from the ExtendedAuthToken) whose answer is a
// JSON object. The parameters travel as a plain form.
package braneto.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braneto.net.exception.AccessDeniedException;
import braneto.net.exception.AuthenticationFailureException;
import braneto.net.exception.CipherException;
import braneto.net.exception.InvalidResponseException;

public class SecureRequest {

    public static class JsonContent {
        private final JSONObject mBody;

        JsonContent(JSONObject body) {
            mBody = body;
        }

        public JSONObject getBody() {
            return mBody;
        }
    }

    public static JsonContent getAsJSON(String url, Map<String, String> params, String userId,
            ExtendedAuthToken token, Map<String, String> cookies, boolean readBody)
            throws IOException, AccessDeniedException, AuthenticationFailureException,
            CipherException, InvalidResponseException {
        return json(SimpleRequest.request("GET", url, params, withUser(cookies, userId, token), true));
    }

    public static JsonContent postAsJSON(String url, Map<String, String> params, String userId,
            ExtendedAuthToken token, Map<String, String> cookies, boolean readBody)
            throws IOException, CipherException, InvalidResponseException {
        try {
            return json(SimpleRequest.request("POST", url, params, withUser(cookies, userId, token),
                    true));
        } catch (AccessDeniedException e) {
            throw new InvalidResponseException(e.getMessage());
        } catch (AuthenticationFailureException e) {
            throw new InvalidResponseException(e.getMessage());
        }
    }

    private static Map<String, String> withUser(Map<String, String> cookies, String userId,
            ExtendedAuthToken token) throws CipherException {
        if (token == null) {
            throw new CipherException("no service token");
        }
        Map<String, String> all = new HashMap<String, String>();
        if (cookies != null) {
            all.putAll(cookies);
        }
        all.put("userId", userId);
        all.put("serviceToken", token.authToken);
        return all;
    }

    private static JsonContent json(SimpleRequest$StringContent content)
            throws InvalidResponseException {
        try {
            return new JsonContent(new JSONObject(content.getBody()));
        } catch (JSONException e) {
            throw new InvalidResponseException("not a JSON object: " + content.getBody());
        } catch (NullPointerException e) {
            throw new InvalidResponseException("empty response");
        }
    }
}

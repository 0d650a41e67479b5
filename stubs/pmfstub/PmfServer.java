/*
 * Reads each request body as form pairs and answers with key=value lines. handle checks
 * if_version; for every action except logon and terminal_ ones, it also resolves the JSESSIONID
 * cookie and stores the session's uid in the request before dispatch changes the in-memory maps. A
 * StubError becomes HTTP 400 carrying only Code and Message. Otherwise, actions for which dispatch
 * returns false add success=complete. Lists travel flattened as prefix.N and prefix.N.field, and
 * values and entries read them up to the first missing index. handle is synchronized, so requests
 * never interleave.
 */
package pmfstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the provisioning server, which cannot be had here. It serves the library's
 * requests on 127.0.0.1, keeps its state in memory and computes every reply from that state, as
 * ../shared/stub-protocol.md describes. It is not the real server.
 *
 * Run: java stubs/pmfstub/PmfServer.java PORT UID PWD
 */
public class PmfServer {

    /** A failure, sent back as HTTP 400 with Code and Message lines. */
    private static class StubError extends Exception {
        final int code;

        StubError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A stored object: its scalar attributes, its plain lists and its lists of keyed entries. */
    private static class Entity {
        final Map<String, String> attrs = new LinkedHashMap<>();
        final Map<String, List<String>> values = new LinkedHashMap<>();
        final Map<String, List<Map<String, String>>> entries = new LinkedHashMap<>();

        List<String> values(String name) {
            return values.computeIfAbsent(name, k -> new ArrayList<>());
        }

        List<Map<String, String>> entries(String name) {
            return entries.computeIfAbsent(name, k -> new ArrayList<>());
        }
    }

    private final HttpServer server;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Entity> mus = new LinkedHashMap<>();
    private final Map<String, Entity> folders = new LinkedHashMap<>();
    private final Map<String, Entity> users = new LinkedHashMap<>();
    private final Map<String, Entity> groups = new LinkedHashMap<>();
    private final Set<String> loggedOn = new HashSet<>();
    private final Set<String> sgmfResources = new HashSet<>();
    private int userOwnedGroupCount;

    public PmfServer(int port, String uid, String pwd) throws IOException {
        Entity mu = new Entity();
        mu.attrs.put("uid", uid);
        mu.attrs.put("pwd", pwd);
        mu.attrs.put("adm_state", "enabled");
        mu.attrs.put("MU_rights_unlimited", "true");
        mus.put(uid, mu);
        Entity root = new Entity();
        root.attrs.put("folder_URL", "root");
        root.attrs.put("folder_type", "root");
        folders.put("root", root);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PmfServer stub = new PmfServer(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("PMF stand-in serving on http://127.0.0.1:" + stub.getPort() + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> request = new HashMap<>();
        for (String pair : body.split("&")) {
            int separator = pair.indexOf('=');
            if (separator > 0) {
                request.put(pair.substring(0, separator),
                        URLDecoder.decode(pair.substring(separator + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, String> reply = new LinkedHashMap<>();
        int status = 200;
        try {
            reply.put("if_version", version(request));
            String action = need(request, "action");
            if (!action.equals("logon") && !action.startsWith("terminal_")) {
                request.put("session.id", session(exchange.getRequestHeaders().getFirst("Cookie")));
                request.put("session.uid", sessions.get(request.get("session.id")));
            }
            if (!dispatch(action, request, reply, exchange)) {
                reply.put("success", "complete");
            }
        } catch (StubError e) {
            status = 400;
            reply.clear();
            reply.put("Code", Integer.toString(e.code));
            reply.put("Message", e.getMessage());
        }
        StringBuilder text = new StringBuilder();
        reply.forEach((key, value) -> text.append(key).append('=').append(value).append('\n'));
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String version(Map<String, String> request) throws StubError {
        String version = need(request, "if_version");
        if (!version.matches("\\d+")) {
            throw new StubError(200, "Incorrect parameter(s): if_version");
        }
        if (!version.equals("1") && !version.equals("2")) {
            throw new StubError(1900, "Invalid version number");
        }
        return version;
    }

    /** The live session named by the JSESSIONID pair of the Cookie header. */
    private String session(String cookie) throws StubError {
        for (String pair : cookie == null ? new String[0] : cookie.split(";")) {
            String session = pair.trim().substring(pair.trim().indexOf('=') + 1);
            if (pair.trim().startsWith("JSESSIONID=") && mus.containsKey(sessions.get(session))) {
                return session;
            }
        }
        throw new StubError(300, "MU session invalid");
    }

    /** Runs one action; returns true for queries and lists, whose replies carry no success. */
    private boolean dispatch(String action, Map<String, String> request, Map<String, String> reply,
            HttpExchange exchange) throws StubError {
        switch (action) {
            case "logon": {
                Entity mu = mus.get(need(request, "uid"));
                if (mu == null || !need(request, "pwd").equals(mu.attrs.get("pwd"))
                        || "disabled".equals(mu.attrs.get("adm_state"))) {
                    throw new StubError(1600, "Authentication failure");
                }
                String session = UUID.randomUUID().toString();
                sessions.put(session, mu.attrs.get("uid"));
                exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
                return false;
            }
            case "mu_logoff":
                sessions.remove(request.get("session.id"));
                return false;
            case "mu_create": {
                String uid = need(request, "uid");
                if (mus.containsKey(uid)) {
                    throw new StubError(1500, "Duplicate management user already defined");
                }
                Entity mu = new Entity();
                copyScalars(request, mu);
                mu.values("domain_name").addAll(values(request, "domain_name"));
                mu.entries("allowed_target_folder").addAll(entries(request, "allowed_target_folder"));
                mus.put(uid, mu);
                return false;
            }
            case "mu_modify": {
                String uid = need(request, "uid");
                Entity mu = find(mus, request, "uid");
                String newUid = request.get("new_uid");
                if (newUid != null && !newUid.equals(uid)) {
                    if (mus.containsKey(newUid)) {
                        throw new StubError(1500, "Duplicate management user already defined");
                    }
                    mus.put(newUid, mus.remove(uid));
                    mu.attrs.put("uid", newUid);
                    sessions.replaceAll((session, owner) -> owner.equals(uid) ? newUid : owner);
                }
                copyScalars(request, mu, "uid", "new_uid");
                modifyValues(mu.values("domain_name"), request, "domain_name");
                modifyEntries(mu.entries("allowed_target_folder"), request, "allowed_target_folder");
                return false;
            }
            case "mu_delete":
                mus.remove(find(mus, request, "uid").attrs.get("uid"));
                return false;
            case "mu_attribute_query": {
                Entity mu = find(mus, request, "uid");
                putEntity(reply, mu);
                reply.remove("pwd");
                reply.put("operational_state", operationalState(mu));
                return true;
            }
            case "list_mu":
                putValues(reply, "uid", new ArrayList<>(mus.keySet()));
                return true;
            case "folder_list": {
                List<Map<String, String>> targets = new ArrayList<>();
                for (Map<String, String> target : mus.get(request.get("session.uid")).entries("allowed_target_folder")) {
                    targets.add(listed(target));
                }
                putEntries(reply, "allowed_target_folder", targets);
                return true;
            }

            case "folder_create": {
                request.putIfAbsent("parent_folder_URL", "root");
                find(folders, request, "parent_folder_URL");
                Entity folder = create(folders, request, "folder_URL");
                folder.entries("source_folder").addAll(entries(request, "source_folder"));
                folder.entries("source_user").addAll(entries(request, "source_user"));
                return false;
            }
            case "folder_modify": {
                Entity folder = modify(folders, request, "folder_URL", "folder_new_URL");
                modifyEntries(folder.entries("source_folder"), request, "source_folder");
                modifyEntries(folder.entries("source_user"), request, "source_user");
                return false;
            }
            case "folder_move":
                copyScalars(request, find(folders, request, "folder_URL"), "folder_URL");
                return false;
            case "folder_delete": {
                String url = need(request, "folder_URL");
                find(folders, request, "folder_URL");
                if (!children(folders, "parent_folder_URL", url).isEmpty()
                        || !children(users, "primary_folder_URL", url).isEmpty()
                        || !children(groups, "primary_folder_URL", url).isEmpty()) {
                    throw new StubError(11000, "Folder is not empty");
                }
                folders.remove(url);
                return false;
            }
            case "folder_attribute_query": {
                Entity folder = find(folders, request, "folder_URL");
                putEntity(reply, folder);
                reply.put("operational_state", operationalState(folder));
                reply.put("pending", "none");
                reply.putIfAbsent("max_att_users_per_group", "100");
                reply.putIfAbsent("max_att_per_user", "20");
                reply.putIfAbsent("max_groups", "30000");
                reply.putIfAbsent("max_users", "65000");
                return true;
            }
            case "subfolder_list": {
                String url = need(request, "parent_folder_URL");
                find(folders, request, "parent_folder_URL");
                List<Map<String, String>> subfolders = new ArrayList<>();
                for (String child : children(folders, "parent_folder_URL", url)) {
                    subfolders.add(listed(Map.of("URL", child)));
                }
                putEntries(reply, "allowed_target_folder", subfolders);
                return true;
            }
            case "list_groups":
                putValues(reply, "group_URL", children(groups, "primary_folder_URL", folderUrl(request)));
                return true;
            case "list_users":
                putValues(reply, "user_URL", children(users, "primary_folder_URL", folderUrl(request)));
                return true;
            case "query_logged_on_users": {
                List<String> logged = children(users, "primary_folder_URL", folderUrl(request));
                logged.retainAll(loggedOn);
                putValues(reply, "user_URL", logged);
                return true;
            }
            case "update_folder_to_SGMF":
                sgmfResources.add(find(folders, request, "folder_URL").attrs.get("folder_URL"));
                return false;

            case "user_create": {
                Entity folder = find(folders, request, "primary_folder_URL");
                create(users, request, "user_URL");
                reply.put("primary_folder_URL", folder.attrs.get("folder_URL"));
                for (String function : List.of("SGMF", "U-CPF", "G-CPF", "U-UPF", "G-UPF", "GA-UPF")) {
                    putIfSet(reply, function, folder.attrs.get(function));
                }
                return false;
            }
            case "user_modify":
                modify(users, request, "user_URL", "user_new_URL");
                return false;
            case "user_move": {
                Entity user = find(users, request, "user_URL");
                Entity folder = find(folders, request, "primary_folder_URL");
                user.attrs.put("primary_folder_URL", folder.attrs.get("folder_URL"));
                putIfSet(reply, "U-CPF", folder.attrs.get("U-CPF"));
                return false;
            }
            case "user_delete": {
                String url = need(request, "user_URL");
                find(users, request, "user_URL");
                for (Entity group : groups.values()) {
                    group.entries("user").removeIf(attached -> attached.get("URL").equals(url));
                }
                groups.keySet().removeAll(children(groups, "user_URL", url));
                users.remove(url);
                loggedOn.remove(url);
                sgmfResources.remove(url);
                return false;
            }
            case "query_user_attributes": {
                Entity user = find(users, request, "user_URL");
                reply.putAll(user.attrs);
                reply.remove("pwd");
                if (reply.get("if_version").equals("1")) {
                    putIfSet(reply, "o2o_alert", reply.remove("presence"));
                }
                reply.put("operational_state", operationalState(user));
                reply.put("pending", "none");
                return true;
            }
            case "query_user_password":
                putIfSet(reply, "pwd", find(users, request, "user_URL").attrs.get("pwd"));
                return true;
            case "query_attached_groups_for_user": {
                String url = need(request, "user_URL");
                find(users, request, "user_URL");
                List<String> attachedTo = new ArrayList<>();
                groups.forEach((group, entity) -> {
                    if (entity.entries("user").stream().anyMatch(attached -> attached.get("URL").equals(url))) {
                        attachedTo.add(group);
                    }
                });
                putValues(reply, "group_URL", attachedTo);
                return true;
            }
            case "modify_user_ACL": {
                Entity user = find(users, request, "user_URL");
                modifyValues(user.values("accept_list_user"), request, "accept_list_user");
                modifyValues(user.values("reject_list_user"), request, "reject_list_user");
                return false;
            }
            case "query_user_ACL": {
                Entity user = find(users, request, "user_URL");
                putValues(reply, "accept_list_user", user.values("accept_list_user"));
                putValues(reply, "reject_list_user", user.values("reject_list_user"));
                return true;
            }
            case "user_forced_logoff":
                loggedOn.remove(find(users, request, "user_URL").attrs.get("user_URL"));
                return false;
            case "update_user_to_SGMF":
                sgmfResources.add(find(users, request, "user_URL").attrs.get("user_URL"));
                return false;
            case "terminal_logon": {
                Entity user = find(users, request, "user_URL");
                if (!need(request, "pwd").equals(user.attrs.get("pwd"))) {
                    throw new StubError(1600, "Authentication failure");
                }
                loggedOn.add(user.attrs.get("user_URL"));
                return false;
            }

            case "group_create":
                find(folders, request, "primary_folder_URL");
                create(groups, request, "group_URL");
                return false;
            case "group_modify":
                modify(groups, request, "group_URL", "group_new_URL");
                return false;
            case "group_move": {
                Entity group = find(groups, request, "group_URL");
                find(folders, request, "primary_folder_URL");
                group.attrs.put("primary_folder_URL", request.get("primary_folder_URL"));
                return false;
            }
            case "group_delete":
            case "user_owned_group_delete":
                groups.remove(find(groups, request, "group_URL").attrs.get("group_URL"));
                return false;
            case "group_attribute_query": {
                Entity group = find(groups, request, "group_URL");
                reply.putAll(group.attrs);
                reply.put("operational_state", operationalState(group));
                reply.put("pending", "none");
                return true;
            }
            case "update_group_to_SGMF":
                sgmfResources.add(find(groups, request, "group_URL").attrs.get("group_URL"));
                return false;
            case "query_attached_users_in_group":
                putEntries(reply, "user", find(groups, request, "group_URL").entries("user"));
                return true;
            case "detach_user_from_group": {
                String user = need(request, "user_URL");
                Entity group = find(groups, request, "group_URL");
                if (!group.entries("user").removeIf(attached -> attached.get("URL").equals(user))) {
                    throw new StubError(400, "Defined user or target url not found: " + user + " is not attached");
                }
                return false;
            }
            case "detach_all_users_from_group":
                find(groups, request, "group_URL").entries("user").clear();
                return false;
            case "query_ad_hoc_group_pros": {
                List<String> adHoc = new ArrayList<>();
                for (Map<String, String> attached : find(groups, request, "group_URL").entries("user")) {
                    adHoc.addAll(children(groups, "user_URL", attached.get("URL")));
                }
                putValues(reply, "group_URL", adHoc);
                return true;
            }
            case "user_owned_group_create": {
                String owner = need(request, "user_URL");
                find(users, request, "user_URL");
                String url = newUrl(owner + "&" + ++userOwnedGroupCount);
                Entity group = new Entity();
                group.attrs.put("group_URL", url);
                copyScalars(request, group);
                group.entries("entry_list_user").addAll(entries(request, "entry_list_user"));
                groups.put(url, group);
                reply.put("group_URL", url);
                return false;
            }
            case "user_owned_group_modify": {
                Entity group = find(groups, request, "group_URL");
                copyScalars(request, group, "group_URL");
                modifyEntries(group.entries("entry_list_user"), request, "entry_list_user");
                return false;
            }
            case "user_owned_group_attribute_query": {
                Entity group = find(groups, request, "group_URL");
                reply.putAll(group.attrs);
                putEntries(reply, "entry_list_user", group.entries("entry_list_user"));
                return true;
            }
            case "list_user_owned_groups": {
                String owner = need(request, "user_URL");
                find(users, request, "user_URL");
                putValues(reply, "group_URL", children(groups, "user_URL", owner));
                return true;
            }
            case "terminal_attach": {
                String user = need(request, "user_URL");
                find(users, request, "user_URL");
                List<Map<String, String>> attached = find(groups, request, "group_URL").entries("user");
                attached.removeIf(entry -> entry.get("URL").equals(user));
                Map<String, String> entry = new LinkedHashMap<>();
                entry.put("URL", user);
                for (String field : List.of("mnemonic", "scanning_setting", "URLVR")) {
                    putIfSet(entry, field, request.get(field));
                }
                attached.add(entry);
                return false;
            }
            default:
                throw new StubError(203, "Parameter failure: unknown action " + action);
        }
    }

    /** A folder list entry: the given fields plus the name and type of the folder at its URL. */
    private Map<String, String> listed(Map<String, String> entry) {
        Map<String, String> listed = new LinkedHashMap<>(entry);
        Entity folder = folders.get(entry.get("URL"));
        if (folder != null) {
            putIfSet(listed, "name", folder.attrs.get("name"));
            putIfSet(listed, "type", folder.attrs.get("folder_type"));
        }
        return listed;
    }

    private String folderUrl(Map<String, String> request) throws StubError {
        String url = need(request, "folder_URL");
        find(folders, request, "folder_URL");
        return url;
    }

    private static String need(Map<String, String> request, String key) throws StubError {
        String value = request.get(key);
        if (value == null) {
            throw new StubError(202, key);
        }
        return value;
    }

    /** The entity named by the request's value at the given key. */
    private static Entity find(Map<String, Entity> map, Map<String, String> request, String key) throws StubError {
        Entity entity = map.get(need(request, key));
        if (entity == null) {
            throw new StubError(400, "Defined user or target url not found: " + key + "=" + request.get(key));
        }
        return entity;
    }

    /** Refuses a URL that a folder, user or group already has. */
    private String newUrl(String url) throws StubError {
        if (folders.containsKey(url) || users.containsKey(url) || groups.containsKey(url)) {
            throw new StubError(1000, "Duplicate url defined: " + url);
        }
        return url;
    }

    /** The keys of the entities whose attribute holds the given value, in creation order. */
    private static List<String> children(Map<String, Entity> map, String attribute, String value) {
        List<String> keys = new ArrayList<>();
        map.forEach((key, entity) -> {
            if (value.equals(entity.attrs.get(attribute))) {
                keys.add(key);
            }
        });
        return keys;
    }

    private static String operationalState(Entity entity) {
        return "disabled".equals(entity.attrs.get("adm_state")) ? "disabled" : "enabled";
    }

    /** Stores a new folder, user or group under the URL at the given key with the request's plain keys. */
    private Entity create(Map<String, Entity> map, Map<String, String> request, String key) throws StubError {
        String url = newUrl(need(request, key));
        Entity entity = new Entity();
        copyScalars(request, entity);
        map.put(url, entity);
        return entity;
    }

    /** Renames a folder, user or group when the request gives a new URL and stores its other plain keys. */
    private Entity modify(Map<String, Entity> map, Map<String, String> request, String key, String newKey)
            throws StubError {
        String url = need(request, key);
        Entity entity = find(map, request, key);
        rename(map, url, request.get(newKey));
        copyScalars(request, entity, key, newKey);
        return entity;
    }

    /** Gives a folder, user or group a new URL and carries every stored reference along. */
    private void rename(Map<String, Entity> map, String oldUrl, String newUrl) throws StubError {
        if (newUrl == null || newUrl.equals(oldUrl)) {
            return;
        }
        map.put(newUrl(newUrl), map.remove(oldUrl));
        List<Entity> all = new ArrayList<>(mus.values());
        all.addAll(folders.values());
        all.addAll(users.values());
        all.addAll(groups.values());
        for (Entity entity : all) {
            entity.attrs.replaceAll((key, value) -> oldUrl.equals(value) ? newUrl : value);
            entity.values.values().forEach(list -> list.replaceAll(value -> oldUrl.equals(value) ? newUrl : value));
            entity.entries.values().forEach(list -> list.forEach(
                    entry -> entry.replaceAll((key, value) -> oldUrl.equals(value) ? newUrl : value)));
        }
        for (Set<String> set : List.of(loggedOn, sgmfResources)) {
            if (set.remove(oldUrl)) {
                set.add(newUrl);
            }
        }
    }

    /** Stores every plain key=value of the request but the action, version and the given keys. */
    private static void copyScalars(Map<String, String> request, Entity entity, String... skipped) {
        List<String> skip = new ArrayList<>(List.of(skipped));
        skip.addAll(List.of("action", "if_version"));
        request.forEach((key, value) -> {
            if (key.indexOf('.') < 0 && !skip.contains(key)) {
                entity.attrs.put(key, value);
            }
        });
    }

    /** Reads prefix.0, prefix.1, ... up to the first missing index. */
    private static List<String> values(Map<String, String> request, String prefix) {
        List<String> list = new ArrayList<>();
        for (int i = 0; request.containsKey(prefix + "." + i); i++) {
            list.add(request.get(prefix + "." + i));
        }
        return list;
    }

    /** Reads the fields of prefix.N.* for N from 0 up to the first index without a URL. */
    private static List<Map<String, String>> entries(Map<String, String> request, String prefix) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; request.containsKey(prefix + "." + i + ".URL"); i++) {
            String start = prefix + "." + i + ".";
            Map<String, String> entry = new LinkedHashMap<>();
            request.forEach((key, value) -> {
                if (key.startsWith(start)) {
                    entry.put(key.substring(start.length()), value);
                }
            });
            list.add(entry);
        }
        return list;
    }

    private static void modifyValues(List<String> list, Map<String, String> request, String prefix) {
        for (String added : values(request, prefix + "_add")) {
            if (!list.contains(added)) {
                list.add(added);
            }
        }
        list.removeAll(values(request, prefix + "_remove"));
    }

    private static void modifyEntries(List<Map<String, String>> list, Map<String, String> request, String prefix) {
        list.addAll(entries(request, prefix + "_add"));
        for (Map<String, String> edit : entries(request, prefix + "_edit")) {
            for (Map<String, String> entry : list) {
                if (entry.get("URL").equals(edit.get("URL"))) {
                    entry.putAll(edit);
                }
            }
        }
        for (Map<String, String> removed : entries(request, prefix + "_remove")) {
            list.removeIf(entry -> entry.get("URL").equals(removed.get("URL")));
        }
    }

    private static void putIfSet(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    private static void putValues(Map<String, String> reply, String prefix, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            reply.put(prefix + "." + i, list.get(i));
        }
    }

    private static void putEntries(Map<String, String> reply, String prefix, List<Map<String, String>> list) {
        for (int i = 0; i < list.size(); i++) {
            String start = prefix + "." + i + ".";
            list.get(i).forEach((key, value) -> reply.put(start + key, value));
        }
    }

    private static void putEntity(Map<String, String> reply, Entity entity) {
        reply.putAll(entity.attrs);
        entity.values.forEach((prefix, list) -> putValues(reply, prefix, list));
        entity.entries.forEach((prefix, list) -> putEntries(reply, prefix, list));
    }
}

/*
 * Holds four nullable debug flags for scene messages and, for the server flag, produces formatted
 * debug text only while that flag is not false.
 */
package com.braletor.tdt.model.dto.message.scene;

import java.util.Optional;
import java.util.function.Supplier;

public class DebugConfigDto {
    /**
     * Each flag stays null until set; only server's null is read here, and it counts as enabled.
     */
    private Boolean server;
    private Boolean mapp;
    private Boolean phone;
    private Boolean chat;

    public Boolean getServer() {
        return server;
    }

    public void setServer(Boolean server) {
        this.server = server;
    }

    public Boolean getMapp() {
        return mapp;
    }

    public void setMapp(Boolean mapp) {
        this.mapp = mapp;
    }

    public Boolean getPhone() {
        return phone;
    }

    public void setPhone(Boolean phone) {
        this.phone = phone;
    }

    public Boolean getChat() {
        return chat;
    }

    public void setChat(Boolean chat) {
        this.chat = chat;
    }

    // Server debug output is enabled unless explicitly set to false
    public boolean ifServer() {
        return Optional.ofNullable(this.server).orElse(true);
    }

    /**
     * The supplier is invoked only when enabled, so the template is never built when server is
     * false, which yields an empty string.
     */
    public String serverDebugContent(Supplier<String> contentSupplier, Object... params) {
        if (ifServer()){
            return String.format(contentSupplier.get(), params);
        }else {
            return "";
        }
    }
}

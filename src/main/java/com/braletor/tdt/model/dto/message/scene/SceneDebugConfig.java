/*
 * Holds four nullable debug switches for a scene and produces the server-side debug text only when
 * the server switch allows it.
 */
package com.braletor.tdt.model.dto.message.scene;

import java.util.Optional;
import java.util.function.Supplier;

public class SceneDebugConfig {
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

    /**
     * An unset server flag counts as enabled; only an explicit false turns it off.
     */
    public boolean ifServer(){
        return Optional.ofNullable(server).orElse(true);
    }

    /**
     * The supplier is called only when the switch is on, so the template is not built otherwise;
     * it is filled with params through String.format, and the disabled result is an empty string.
     */
    public String serverDebugContent(Supplier<String> contentSupplier,Object... params){
        if(ifServer()){
            return String.format(contentSupplier.get(),params);
        }else {
            return "";
        }
    }

}

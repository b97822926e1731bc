package com.mojang.brigadier.exceptions;

/** Stand-in for Brigadier's error for input that cannot run. */
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}

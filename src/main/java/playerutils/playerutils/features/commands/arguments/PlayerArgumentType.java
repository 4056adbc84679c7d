/*
 * Brigadier argument type that accepts a name only when it appears among the entries of
 * mc.method_1562().method_2880(), and suggests every name found there. It backs the player
 * argument of .coords and of the friend and enemy add commands.
 */
package playerutils.playerutils.features.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.minecraft.class_640;

import playerutils.playerutils.utils.Util;

public class PlayerArgumentType implements ArgumentType<String>, Util {
    private static final Collection<String> EXAMPLES = List.of("ExamplePlayer", "SamplePlayer");

    public static PlayerArgumentType create() {
        return new PlayerArgumentType();
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        String name = reader.readString();

        // Matching uses String.equals on each entry's method_2966().getName(), so case must match
        // exactly; only whether a match exists matters, since the name read is returned, not the
        // entry.
        class_640 player = mc.method_1562().method_2880().stream()
            .filter(p -> name.equals(p.method_2966().getName()))
            .findFirst()
            .orElse(null);

        if (player == null) {
            // The error text reads "<name> is offline" for any name with no matching entry.
            throw new DynamicCommandExceptionType(nickname -> class_2561.method_43470(nickname + " is offline")).create(name);
        }
        return name;
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        return class_2172.method_9264(mc.method_1562().method_2880().stream().map(p -> p.method_2966().getName()), builder);
    }

    @Override
    public Collection<String> getExamples() {
        return EXAMPLES ;
    }
}

/*
 * Brigadier argument type for .social enemy remove that accepts only names
 * PlayerUtils.SOCIAL_MANAGER reports as enemies and offers the current enemy names as completions.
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

import playerutils.playerutils.PlayerUtils;

public class EnemyArgumentType implements ArgumentType<String> {
    private static final Collection<String> EXAMPLES = List.of("ExamplePlayer", "SamplePlayer");

    public static EnemyArgumentType create() {
        return new EnemyArgumentType();
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        // readString takes a quoted string when the input starts with a quote, otherwise a run of
        // unquoted-safe characters, so names with spaces must be quoted.
        String name = reader.readString();

        if (!PlayerUtils.SOCIAL_MANAGER.isEnemy(name)) {
            // The exception type is built on each failure; create(name) fills the name into
            // "<name> is not an enemy", which Brigadier reports as the parse error.
            throw new DynamicCommandExceptionType(nickname -> class_2561.method_43470(nickname + " is not an enemy")).create(name);
        }
        return name;
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        return class_2172.method_9265(PlayerUtils.SOCIAL_MANAGER.getEnemies(), builder);
    }

    @Override
    public Collection<String> getExamples() {
        return EXAMPLES ;
    }
}

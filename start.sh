#!/bin/sh
# Starts the words-server stand-in, plays MainActivity under Robolectric through it, then stops the stand-in.
cd "$(dirname "$0")"
port=${1:-8089}
java stubs/words/WordsServer.java "$port" &
server=$!
trap 'kill $server' EXIT
mvn -q test -Dtest=PlayLauncher -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$port"

#!/bin/bash
# Builds and starts the backend stand-in (stubs/backend/src, package backend).
#   backend.sh build   compile it into $OUT/classes; make its TLS key ($OUT/server.p12, a SAN per
#                      line of https-hosts.txt) and the trust store for the test JVM ($OUT/truststore.p12)
#   backend.sh start   build, start it in the background, wait until it listens; it ends when the
#                      calling process (the Maven build) ends. Log: $OUT/backend.log
#   backend.sh run     build, run it in the foreground (by hand; Ctrl-C stops it)
# Settings (environment): OUT (target/backend), GSON (gson jar from ~/.m2), HTTP_PORT (18080),
# HTTPS_PORT (18443), JAVA_HOME (the JDK of javac on the PATH).
set -e
here="$(cd "$(dirname "$0")" && pwd)"
OUT="${OUT:-$here/../../target/backend}"
GSON="${GSON:-$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar}"
HTTP_PORT="${HTTP_PORT:-18080}"; HTTPS_PORT="${HTTPS_PORT:-18443}"
JAVA_HOME="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
PASS=changeit

quiet() { local o; o="$("$@" 2>&1)" || { echo "$o" >&2; return 1; }; }

build() {
  mkdir -p "$OUT"
  rm -rf "$OUT/classes"
  "$JAVA_HOME/bin/javac" --release 17 -encoding UTF-8 -nowarn -cp "$GSON" -d "$OUT/classes" \
    $(find "$here/src" -name '*.java')
  if [ ! -f "$OUT/server.p12" ] || [ "$here/https-hosts.txt" -nt "$OUT/server.p12" ]; then
    rm -f "$OUT/server.p12" "$OUT/truststore.p12" "$OUT/server.cer"
    san="$(grep -v '^#' "$here/https-hosts.txt" | grep . | sed 's/^/dns:/' | paste -sd, -),dns:localhost,ip:127.0.0.1"
    kt="$JAVA_HOME/bin/keytool"
    quiet "$kt" -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 \
      -keystore "$OUT/server.p12" -storepass $PASS -keypass $PASS -dname "CN=backend stand-in" -ext "SAN=$san"
    quiet "$kt" -exportcert -alias backend -keystore "$OUT/server.p12" -storepass $PASS -file "$OUT/server.cer"
    quiet "$kt" -importcert -noprompt -alias backend -file "$OUT/server.cer" -storetype PKCS12 \
      -keystore "$OUT/truststore.p12" -storepass $PASS
  fi
}

jvm() {
  echo "$JAVA_HOME/bin/java" -cp "$OUT/classes:$GSON" -Dbackend.httpPort="$HTTP_PORT" -Dbackend.httpsPort="$HTTPS_PORT" \
    -Dbackend.keystore="$OUT/server.p12" -Dbackend.seed="$here/seed" -Djava.awt.headless=true
}

case "$1" in
  build) build ;;
  start)
    build
    log="$OUT/backend.log"
    $(jvm) -Dbackend.parentPid=$PPID backend.Main >"$log" 2>&1 &
    pid=$!
    for _ in $(seq 1 200); do
      grep -q ' listening http' "$log" && { echo "backend stand-in up (pid $pid), log $log"; exit 0; }
      kill -0 $pid 2>/dev/null || break
      sleep 0.1
    done
    cat "$log"; echo "backend stand-in did not start" >&2; exit 1 ;;
  run)
    build
    echo "App/test JVM flags: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=$HTTP_PORT -Dhttps.proxyHost=127.0.0.1" \
      "-Dhttps.proxyPort=$HTTPS_PORT -Djavax.net.ssl.trustStore=$OUT/truststore.p12 -Djavax.net.ssl.trustStorePassword=$PASS"
    exec $(jvm) backend.Main ;;
  *) echo "usage: $0 build|start|run" >&2; exit 2 ;;
esac

#!/usr/bin/env bash
# Android resource step of the Maven build (run by antrun in generate-sources):
# unpacks the AARs that dependency:copy-dependencies copied, puts their classes on the class path
# (target/classes, target/test-classes), and runs Debian's aapt over the app's and the libraries'
# resources. Output: R.java for the app and every library package that reads its own R
# (target/generated-sources/r) and the resource table Robolectric loads (target/app.ap_).
set -euo pipefail

T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
  if ! command -v "$tool" >/dev/null; then
    echo "$tool is missing: apt-get install aapt android-framework-res unzip" >&2
    exit 1
  fi
done
if [ ! -f "$FRAMEWORK" ]; then
  echo "$FRAMEWORK is missing: apt-get install android-framework-res" >&2
  exit 1
fi

mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/generated-res/aar-ids/values"

# unpack <aar> <classes dir>
unpack() {
  local aar=$1 classes=$2 dir
  dir="$T/aars/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then
        unzip -q -o "$jar" -d "$classes"
      fi
    done
    # aapt v1 reads neither <id name=".."/> nor a format on framework attributes.
    for values in "$dir"/res/values*/*.xml; do
      if [ -f "$values" ]; then
        sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g;
                   s#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g;
                   s#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' "$values"
      fi
    done
  fi
}

for aar in "$T"/aar-files/*.aar; do
  if [ -f "$aar" ]; then unpack "$aar" "$T/classes"; fi
done
for aar in "$T"/test-aar-files/*.aar; do
  if [ -f "$aar" ]; then unpack "$aar" "$T/test-classes"; fi
done

RES=(-S src/main/res)
PKGS=""
for aar in "$T"/aar-files/*.aar; do
  dir="$T/aars/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ]; then RES+=(-S "$dir/res"); fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      PKGS+=$(unzip -p "$jar" | grep -aoE '[A-Za-z0-9_/]+/R\$[a-z]+' | sed -E 's#/R\$[a-z]+$##' | tr / . | sort -u | tr '\n' ' ' || true)
    fi
  done
done

# Library layouts refer forward to ids that another library declares: declare every @+id once.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$T"/aars/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/generated-res/aar-ids/values/ids.xml"
RES+=(-S "$T/generated-res/aar-ids")

EXTRA=$(echo "$PKGS" | tr ' ' '\n' | grep -v '^$' | grep -vE '^(android|com\.selberia\.dqh)$' | sort -u | paste -sd: -)
ASSETS=()
if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi

rm -rf "$T/generated-sources/r"/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${RES[@]}" "${ASSETS[@]}" -J "$T/generated-sources/r" --extra-packages "$EXTRA" -F "$T/app.ap_"
